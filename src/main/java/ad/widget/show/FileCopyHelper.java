/*
 * A static byte-for-byte file copy that reports success as a boolean instead of throwing.
 */
package ad.widget.show;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a file over the destination (replacing it), creating the destination's folder. */
public final class FileCopyHelper {
    private FileCopyHelper() {
    }

    /** Returns whether the whole file was copied. */
    public static boolean copyFile(File source, File destination) {
        File parent = destination.getParentFile();
        // A destination with no parent path skips this step; otherwise a missing folder is
        // created, and false is returned only if that fails.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks until -1: a 20000-byte file is copied as 8192, 8192 and 3616
            // bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
