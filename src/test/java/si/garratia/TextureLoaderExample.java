package si.garratia;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's part: run by Robolectric with -Dtest=TextureLoaderExample, it loads each asset named
 * in -Dtextures (comma-separated) with its index as the tag, prints each callback, then deletes the
 * textures it got.
 */
@RunWith(RobolectricTestRunner.class)
public class TextureLoaderExample {

	@Test
	public void run() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextureLoader loader = new TextureLoader(activity);
		String[] names = System.getProperty("textures", "wide.png,tall.png").split(",");
		List<Integer> ids = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			String name = names[i];
			loader.loadTexture(name, i, (textureId, tag, width, height) -> {
				System.out.println(name + ": texture " + textureId + ", tag " + tag + ", " + width + " x " + height);
				ids.add(textureId);
			});
		}
		for (int id : ids) {
			loader.deleteTexture(id);
		}
	}
}
