/*
 * Static pass-throughs for reading, writing, appending and copying files and for path queries; the
 * text and byte operations forward to FileReadWrite and the rest to FileUtilsBase, with every
 * argument passed unchanged.
 */
package ad.widget.show;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public abstract class FileUtils extends FileUtilsBase {

    public static void writeBytes(File file, byte[] bArr) throws FileNotFoundException {
        FileReadWrite.writeBytes(file, bArr);
    }

    /**
     * The trailing int and Object arguments are handed on as given; FileReadWrite decides what
     * they mean.
     */
    public static List readLines(File file, Charset charset, int i, Object obj)
            throws FileNotFoundException {
        return FileReadWrite.readLines(file, charset, i, obj);
    }

    public static String readText(File file, Charset charset, int i, Object obj) {
        return FileReadWrite.readText(file, charset, i, obj);
    }

    public static void writeText(File file, String str, Charset charset) throws IOException {
        FileReadWrite.writeText(file, str, charset);
    }

    public static void appendText(File file, String str, Charset charset, int i, Object obj)
            throws IOException {
        FileReadWrite.appendText(file, str, charset, i, obj);
    }

    public static File copyTo(
            File file,
            File file2,
            boolean z,
            int i,
            int i2,
            Object obj) throws IOException {
        // Calls FileUtilsBase.copyTo explicitly even though this class extends it, forwarding all
        // six arguments and returning its File.
        return FileUtilsBase.copyTo(
                file, file2, z, i, i2, obj);
    }

    public static boolean isRooted(File file) {
        return FileUtilsBase.isRooted(file);
    }

    public static String getExtension(File file) {
        return FileUtilsBase.getExtension(file);
    }

    public static File resolve(File file, String str) {
        return FileUtilsBase.resolve(file, str);
    }
}
