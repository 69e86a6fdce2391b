/*
 * Tests TextureLoader under Robolectric by loading assets and recording each callback's texture
 * id, tag, width and height as one int array in calls. A fresh loader is built from a set-up
 * Activity before each test. The NoContextGLES20 shadow, enabled per test through Config, turns
 * texture-name generation into a no-op and records deletes, so tests can reach the loader's
 * failure path and see which ids it hands to GL.
 */
package si.garratia;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.opengl.GLES20;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TextureLoaderTest {

	/** GL with no current context: glGenTextures leaves the name 0; glDeleteTextures is recorded. */
	@Implements(GLES20.class)
	public static class NoContextGLES20 {
		/**
		 * Static and never reset by the runner, so a test that reads it clears it first.
		 */
		static List<Integer> deleted = new ArrayList<>();

		@Implementation
		protected static void glGenTextures(int n, int[] textures, int offset) {
		}

		@Implementation
		protected static void glDeleteTextures(int n, int[] textures, int offset) {
			for (int i = 0; i < n; i++) {
				// Reads n names from offset onward, e.g. n=1, offset=0 records textures[0].
				deleted.add(textures[offset + i]);
			}
		}
	}

	private final List<int[]> calls = new ArrayList<>();
	private TextureLoader loader;

	@Before
	public void setUp() {
		loader = new TextureLoader(Robolectric.buildActivity(Activity.class).setup().get());
	}

	private void load(String asset, int tag) {
		loader.loadTexture(asset, tag, (textureId, t, width, height) -> calls.add(new int[] {textureId, t, width, height}));
	}

	@Test
	public void loadsEachAssetWithItsTagAndSize() {
		load("wide.png", 7);
		load("tall.png", 8);
		assertEquals(2, calls.size());
		int[] wide = calls.get(0), tall = calls.get(1);
		// Ids must be nonzero and distinct between the two loads.
		assertNotEquals(0, wide[0]);
		assertNotEquals(0, tall[0]);
		assertNotEquals(wide[0], tall[0]);
		assertArrayEquals(new int[] {7, 4, 2}, new int[] {wide[1], wide[2], wide[3]});
		assertArrayEquals(new int[] {8, 3, 5}, new int[] {tall[1], tall[2], tall[3]});
	}

	@Test
	@Config(shadows = NoContextGLES20.class)
	public void noTextureNameGivesMinusOneAndNoSize() {
		load("wide.png", 3);
		assertEquals(1, calls.size());
		// The callback still fires once, keeping the tag but reporting -1 and a zero size.
		assertArrayEquals(new int[] {-1, 3, 0, 0}, calls.get(0));
	}

	@Test
	public void missingAssetGivesMinusOneAndNoSize() {
		load("missing.png", 5);
		assertEquals(1, calls.size());
		// A missing asset is reported the same way as a missing texture name.
		assertArrayEquals(new int[] {-1, 5, 0, 0}, calls.get(0));
	}

	@Test
	@Config(shadows = NoContextGLES20.class)
	public void deleteTextureHandsThatIdToGl() {
		NoContextGLES20.deleted.clear();
		loader.deleteTexture(42);
		assertEquals(List.of(42), NoContextGLES20.deleted);
	}
}
