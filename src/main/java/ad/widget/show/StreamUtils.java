/*
 * Copies an input stream to an output stream through a fixed-size buffer. It also reads a whole
 * stream into a byte array by copying it into an in-memory buffer with the 8192-byte default.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {
    public static final long copyTo(InputStream inputStream, OutputStream outputStream, int i) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        Intrinsics.checkNotNullParameter(outputStream, "out");
        byte[] bArr = new byte[i];
        long j = 0;
        int i2 = 0;
        // Loops until read returns a negative count at end of stream; for example, reads of 8192,
        // 8192 and 3616 bytes followed by -1 write three chunks and return 20000.
        for (int read = inputStream.read(bArr); read >= 0; read = i2) {
            outputStream.write(bArr, 0, read);
            j += read;
            i2 = inputStream.read(bArr);
        }
        return j;
    }

    // Falls back to an 8192-byte buffer when bit 2 of the mask is set.
    public static long copyToDefault(InputStream inputStream, OutputStream outputStream, int i, int i2, Object obj) throws IOException {
        if ((i2 & 2) != 0) {
            i = 8192;
        }
        return copyTo(inputStream, outputStream, i);
    }

    public static final byte[] readAllBytes(InputStream inputStream) throws IOException {
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        // Starting capacity is at least 8192, or larger when available() reports more.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
        copyToDefault(inputStream, buffer, 0, 2, null);
        byte[] byteArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
        return byteArray;
    }
}
