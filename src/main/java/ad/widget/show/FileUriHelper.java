package ad.widget.show;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/** The FileProvider content: Uri the app hands to other apps (set-as, share) for a file it saved. */
public final class FileUriHelper {
    private FileUriHelper() {
    }

    public static Uri getUri(File file) {
        return UriUtils.file2Uri(file);
    }

    public static Uri getUriForFile(File file) {
        return getUri(file);
    }
}
