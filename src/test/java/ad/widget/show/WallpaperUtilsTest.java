/*
 * Each wallpaper test writes a 40x80 red PNG into the wallpaper temp folder, calls a
 * WallpaperUtils setter, and reads back through Robolectric's shadow WallpaperManager which screen
 * flags received a bitmap. Other tests cover the stored interstitial counter, unpacking a
 * downloaded zip into its own subfolder, and the Uri that FileUriHelper returns for a saved file.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Setting a saved image as wallpaper reaches WallpaperManager for the chosen screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperUtilsTest {
    private Context context;
    private WallpaperManager wallpapers;
    private String imagePath;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        // AppContextHolder gets the application first, because the static WallpaperUtils calls in
        // the interstitial test take no Context of their own.
        AppContextHolder.init(context);
        wallpapers = WallpaperManager.getInstance(context);
        // The width of 40 is what the lock-screen test later reads back to recognise this image.
        Bitmap bitmap = Bitmap.createBitmap(40, 80, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        // The path is built by string concatenation, so the file lands inside the folder only if
        // getWallpaperTempDir returns a path ending in a separator.
        File file = new File(WallpaperUtils.getWallpaperTempDir(context) + "wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        imagePath = file.getAbsolutePath();
    }

    /** The image Robolectric's WallpaperManager holds for that screen, or null. */
    private Bitmap wallpaper(int which) {
        return shadowOf(wallpapers).getBitmap(which);
    }

    @Test
    public void setHomeWallpaper_setsOnlyTheHomeScreen() {
        // For the home screen only, FLAG_SYSTEM gets a bitmap and FLAG_LOCK stays null.
        assertTrue(new WallpaperUtils().setHomeWallpaper(context, imagePath));
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void setLockWallpaper_setsOnlyTheLockScreen() {
        assertTrue(new WallpaperUtils().setLockWallpaper(context, imagePath));
        Bitmap lock = wallpaper(WallpaperManager.FLAG_LOCK);
        assertNotNull(lock);
        // A width of 40 matches the bitmap written in setUp.
        assertEquals(40, lock.getWidth());
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void setBothWallpaper_setsHomeAndLock() {
        assertTrue(new WallpaperUtils().setBothWallpaper(context, imagePath));
        assertNotNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void missingImage_setsNothing() {
        // Appending ".missing" gives a path with no file behind it, so the call returns false and
        // neither screen gets a bitmap.
        assertFalse(new WallpaperUtils().setBothWallpaper(context, imagePath + ".missing"));
        assertNull(wallpaper(WallpaperManager.FLAG_SYSTEM));
        assertNull(wallpaper(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void interstitialIsDueOnlyOnceTheRemoteIntervalIsReached() {
        // With "2" stored under "Adclickcounter", the interstitial is not due at first; one
        // incrementCounter followed by registerClick makes it due.
        context.getSharedPreferences("Adclickcounter", 0).edit().putString("Adclickcounter", "2").commit();
        assertFalse(WallpaperUtils.shouldShowInterstitial());
        WallpaperUtils.incrementCounter();
        WallpaperUtils.registerClick();
        assertTrue(WallpaperUtils.shouldShowInterstitial());
        // A bought plan turns ads off.
        context.getSharedPreferences("IsPurchaged", 0).edit().putBoolean("IsPurchaged", false).commit();
        assertFalse(WallpaperUtils.shouldShowInterstitial());
    }

    @Test
    public void downloadedPackIsUnpackedIntoItsSubfolder() throws Exception {
        // The archive path and its unpack folder both come from the name "pack_7.zip", so copyFile
        // receives the archive and the directory derived for it.
        String zip = WallpaperUtils.getParallaxFilePath(context, "pack_7.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("themes.json"));
            out.write("{}".getBytes("UTF-8"));
            // The entry name "../escape.txt" points one level above the target folder; the last
            // assertion checks that no escape.txt appears in the parallax folder.
            out.putNextEntry(new ZipEntry("../escape.txt"));
            out.write(1);
        }
        String dir = WallpaperUtils.getParallaxSubDir(context, "pack_7.zip");
        assertTrue(WallpaperUtils.copyFile(zip, dir));
        assertTrue(new File(dir, "themes.json").isFile());
        assertFalse(new File(WallpaperUtils.getParallaxDir(context), "escape.txt").exists());
    }

    @Test
    public void aSavedFileIsHandedToOtherAppsThroughTheFileProvider() {
        // The scheme is "content", not "file", for a file in the app's own storage.
        assertEquals("content", FileUriHelper.getUri(new File(imagePath)).getScheme());
    }
}
