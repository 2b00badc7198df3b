/*
 * Both methods return the same file-scheme Uri built from the file's path; getUriForFile only
 * delegates to getUri.
 */
package ad.widget.show;

import android.net.Uri;

import java.io.File;

/** The file: Uri the app hands to other apps (set-as, share) for a file it saved. */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri getUri(File file) {
        return Uri.fromFile(file);
    }

    public static Uri getUriForFile(File file) {
        return getUri(file);
    }
}
