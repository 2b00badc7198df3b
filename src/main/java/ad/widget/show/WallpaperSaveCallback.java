/*
 * Receives one WallpaperDownloadTask result: the path on success, otherwise its errorMessage.
 */
package ad.widget.show;

/** The outcome of a WallpaperDownloadTask, on the main thread: the saved file's path, or why not. */
public interface WallpaperSaveCallback {
    void onSuccess(String filePath);

    void onFailure(String errorMessage);
}
