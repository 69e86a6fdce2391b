package si.garratia;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

public class TextureLoader {
	
	public interface TextureLoadedCallback {
		public void onTextureLoaded(int textureId, int tag, int width, int height);
	}
	
	private Activity activity;
	
	public TextureLoader(Activity activity) {
		this.activity = activity;
	}
	
	/**
	 * Must run on a thread with a current GL context. The callback runs before return, and the
	 * texture stays bound to GL_TEXTURE_2D.
	 */
	public void loadTexture(String assetName, int tag, TextureLoadedCallback cb) {
		// Generate a texture object
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);

        // Bind the texture handle to the 2D texture target.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);

        // Configure min/mag filtering, i.e. what scaling method do we use if what we're rendering
        // is smaller or larger than the source image.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        
       
        Bitmap bmp = null;
        
     // Retrieve our image from assets.
        if (textures[0] != 0) {
        	bmp = getBitmapFromAsset(assetName);
        	if (bmp == null) {
        		// The asset is missing or holds no image: free the name and report the error.
        		deleteTexture(textures[0]);
        		cb.onTextureLoaded(-1, tag, 0, 0);
        		return;
        	}
            // Upload the bitmap into the bound texture
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bmp, 0);
            // Width and height are read here because the bitmap is recycled next; texImage2D has
            // already copied the pixels into GL.
            cb.onTextureLoaded(textures[0], tag, bmp.getWidth(), bmp.getHeight());
            bmp.recycle();
        }
        // Zero means glGenTextures gave no name, so callers get -1 and a 0x0 size.
        if (textures[0] == 0) {
        	// Error loading texture.
        	cb.onTextureLoaded(-1, tag, 0, 0);
        	
        }
	}
	
	public void deleteTexture(int id) {
		int[] textures = new int[1];
		textures[0] = id;
		GLES20.glDeleteTextures(1, textures, 0);
	}
	
	private Bitmap getBitmapFromAsset(String strName) {
		  AssetManager assetManager = activity.getAssets();
		  InputStream istr;
		  Bitmap bitmap = null;
		  try {
		    istr = assetManager.open(strName);
		    bitmap = BitmapFactory.decodeStream(istr);
		    istr.close();
		    if (bitmap == null) {
		    	return null;
		    }
		    
		    Matrix flip = new Matrix();
			// Android bitmaps store rows top-down while GL texture coordinates start at the
			// bottom.
			flip.postScale(1f, -1f);

			// Recreate the bitmap flipped vertically
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flip, true);
		    
		    
		  } catch (IOException e) {
		    return null;
		  }

		  return bitmap;
	}

}
