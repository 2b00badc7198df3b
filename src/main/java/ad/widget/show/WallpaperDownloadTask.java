/*
 * Fetches one URL into a file on AsyncTask's background thread and reports the outcome on the main
 * thread. doInBackground returns the absolute path, or null after setting errorMessage.
 * onPostExecute turns that into onSuccess or onFailure of the callback. The data streams into a
 * .part file, which is renamed to the final name only once complete.
 */
package ad.widget.show;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads one wallpaper image: into the app's gallery folder when saveToGallery is set (the
 * user's download), otherwise into the app's temporary folder (to set or share it). The callback
 * gets the saved file's path, or the error, on the main thread.
 */
public class WallpaperDownloadTask extends AsyncTask<String, Void, String> {
    private final Context context;
    private final boolean saveToGallery;
    private final WallpaperSaveCallback callback;
    private String errorMessage;

    public WallpaperDownloadTask(Context context, boolean saveToGallery, WallpaperSaveCallback callback) {
        // Only the application context is kept, so a task that outlives its screen holds no
        // activity.
        this.context = context.getApplicationContext();
        this.saveToGallery = saveToGallery;
        this.callback = callback;
    }

    @Override
    protected String doInBackground(String... urls) {
        if (urls == null || urls.length == 0 || urls[0] == null || urls[0].isEmpty()) {
            errorMessage = "No image url";
            return null;
        }
        String url = urls[0];
        File dir = new File(saveToGallery ? WallpaperUtils.wallpaperDownloadDir : WallpaperUtils.getWallpaperTempDir(context));
        if (!dir.isDirectory() && !dir.mkdirs()) {
            errorMessage = "Cannot create " + dir;
            return null;
        }
        File file = new File(dir, fileName(url));
        File part = new File(dir, file.getName() + ".part");
        try {
            URLConnection connection = new URL(url).openConnection();
            // The task allows 15 s to connect and 30 s between reads. A stall past either raises
            // an IOException, which is reported below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            if (connection instanceof HttpURLConnection) {
                int code = ((HttpURLConnection) connection).getResponseCode();
                // Any status other than 200 fails with its code, e.g. "HTTP 404", before a byte is
                // written.
                if (code != HttpURLConnection.HTTP_OK) {
                    errorMessage = "HTTP " + code;
                    return null;
                }
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Cancellation is checked once per 8 KB chunk, so a cancel stops the copy
                    // within one read.
                    if (isCancelled()) {
                        errorMessage = "Cancelled";
                        return null;
                    }
                    out.write(buffer, 0, read);
                }
            }
            // && binds first, so this fails when an older file of the same name cannot be deleted,
            // or when the rename fails. Otherwise the download replaces that file.
            if (file.exists() && !file.delete() || !part.renameTo(file)) {
                errorMessage = "Cannot write " + file;
                return null;
            }
        } catch (IOException e) {
            errorMessage = e.toString();
            return null;
        } finally {
            // After a successful rename the .part file is gone and this delete does nothing. On
            // any failure it removes the partial data.
            part.delete();
        }
        if (saveToGallery) {
            // Only gallery saves are scanned, so they appear in media apps while temp files stay
            // out.
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
        }
        return file.getAbsolutePath();
    }

    @Override
    protected void onPostExecute(String path) {
        if (callback == null) {
            return;
        }
        if (path != null) {
            callback.onSuccess(path);
        } else {
            callback.onFailure(errorMessage);
        }
    }

    /** The url's last path segment (without its query), or a time-stamped name. */
    static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (name == null || name.isEmpty()) {
            name = "wallpaper_" + System.currentTimeMillis() + ".jpg";
        }
        return name;
    }
}
