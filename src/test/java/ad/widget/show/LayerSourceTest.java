/*
 * Writes layer files into the app folder from WallpaperUtils.getAppFolderPath, runs a LayerSource
 * for a theme, and checks the LayerSet it delivers. The theme mixes three cases: a 4D back layer
 * with a mask, a middle layer that is not 4D, and a front layer whose named file does not exist. A
 * polling loop idles the main looper until the result callback has stored the set.
 */
package ad.widget.show;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import livewallpaper.wallpapers.animewallpaper.WallpaperModel.ThemesListObject;

/** A parallax theme's layer files are read from the app wallpaper folder for the renderer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LayerSourceTest {

    /**
     * Creates or overwrites the file; try-with-resources closes the stream even if the write
     * throws.
     */
    private static void write(File file, byte[] data) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }

    @Test
    public void themeLayersAreReadFromTheWallpaperFolder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(WallpaperUtils.getAppFolderPath(context));
        // The bytes are only markers, so each map entry can be matched to the file it was read
        // from.
        write(new File(dir, "sky.webp"), new byte[] {1, 2, 3});
        write(new File(dir, "sky_mask.webp"), new byte[] {4});
        write(new File(dir, "tree.webp"), new byte[] {5, 6});
        // The front layer's named file is missing; the pack's "_front.webp" file stands in.
        write(new File(dir, "p7_front.webp"), new byte[] {7});

        ThemesListObject theme = new ThemesListObject();
        theme.setBackLayerImg("sky.webp");
        theme.setBackIs4D(true);
        theme.setBackMask("sky_mask.webp");
        theme.setIncludedMiddle(true);
        theme.setMiddleIs4D(false);
        theme.setMiddleLayerImg("tree.webp");
        theme.setMiddleMask("tree_mask.webp");
        theme.setIncludedFront(true);
        theme.setFrontIs4D(false);
        theme.setFrontLayerImg("gone.webp");

        AtomicReference<LayerSource.LayerSet> loaded = new AtomicReference<>();
        new LayerSource(context, loaded::set, theme).execute("");
        // At most 100 rounds of 20 ms, about two seconds, each idling the main looper so a posted
        // result is delivered.
        for (int i = 0; i < 100 && loaded.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        LayerSource.LayerSet set = loaded.get();
        assertNotNull(set);
        // Four entries: the back image, the back mask, the middle image and the front image.
        assertEquals(4, set.images.size());
        assertArrayEquals(new byte[] {1, 2, 3}, set.images.get("sky.webp"));
        assertArrayEquals(new byte[] {4}, set.images.get("sky_mask.webp"));
        // The front entry is keyed by the theme's file name even though its bytes came from
        // p7_front.webp.
        assertArrayEquals(new byte[] {7}, set.images.get("gone.webp"));
        // The middle layer is not 4D, so its mask is not read.
        assertNull(set.images.get("tree_mask.webp"));
        // The renderer asks for the same path and gets the bytes without reading the file again.
        String cacheDir = WallpaperUtils.getAppFolderPath(context) + File.separator;
        // Once the file is gone, the bytes can only come from what LayerSource kept, not from
        // disk.
        new File(dir, "tree.webp").delete();
        assertArrayEquals(new byte[] {5, 6},
                ImageLoader.loadImageBytes(context, "_middle.webp", cacheDir + File.separator + "tree.webp"));
    }
}
