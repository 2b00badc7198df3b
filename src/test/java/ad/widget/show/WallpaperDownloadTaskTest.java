/*
 * Drives WallpaperDownloadTask against a local WallpaperApiServer and checks both ends of its
 * callback. download runs the task, then keeps idling the main looper until the callback has
 * filled saved or error, because AsyncTask delivers its result there. The success test passes the
 * saved file on to WallpaperUtils.setHomeWallpaper; the 404 test checks that nothing is left in
 * the temp folder.
 */
package ad.widget.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import standin.server.WallpaperApiServer;

/**
 * The set-wallpaper dialogs' job: the wallpaper image is downloaded from the wallpaper server into
 * the temp folder, then set through WallpaperManager.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WallpaperDownloadTaskTest {
    /**
     * A new server is started and stopped for each test.
     */
    private WallpaperApiServer server;
    private String base;
    private Context context;
    /**
     * Set by onSuccess or onFailure; the wait loop ends when either of them is no longer null.
     */
    private String saved;
    private String error;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new WallpaperApiServer();
        // start(0) returns the port it actually bound, and base is built from that port.
        base = "http://127.0.0.1:" + server.start(0) + "/";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void download(String url) throws Exception {
        WallpaperDownloadTask task = new WallpaperDownloadTask(context, false, new WallpaperSaveCallback() {
            @Override
            public void onSuccess(String filePath) {
                saved = filePath;
            }

            @Override
            public void onFailure(String errorMessage) {
                error = errorMessage;
            }
        });
        task.execute(url);
        // Waits at most 20 s. If neither callback runs by then, the FINISHED assertion below is
        // what fails.
        long end = System.currentTimeMillis() + 20000;
        while (saved == null && error == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            // AsyncTask posts onPostExecute to the main looper, so the callbacks run only when it
            // is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    @Test
    public void downloadedWallpaperIsSavedAndSetOnTheHomeScreen() throws Exception {
        download(base + "media/wallpaper/wall_101.png");

        assertNull(error);
        File file = new File(saved);
        assertTrue(file.isFile());
        // The saved file keeps the last segment of the URL as its name.
        assertEquals("wall_101.png", file.getName());
        assertTrue(saved.startsWith(WallpaperUtils.getWallpaperTempDir(context)));
        assertTrue(new WallpaperUtils().setHomeWallpaper(context, saved));
        assertNotNull(shadowOf(WallpaperManager.getInstance(context)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void missingImageReportsTheFailureAndSavesNothing() throws Exception {
        download(base + "media/wallpaper/none.png");

        assertNull(saved);
        // An HTTP error status comes back as onFailure with the text "HTTP " followed by the
        // status code.
        assertEquals("HTTP 404", error);
        // The failed download leaves no partial file under the name from the URL.
        assertTrue(!new File(WallpaperUtils.getWallpaperTempDir(context), "none.png").exists());
    }
}
