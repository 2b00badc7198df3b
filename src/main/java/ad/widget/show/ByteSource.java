/*
 * Declares a buffered byte reader that extends both RawSource and NIO's ReadableByteChannel, so an
 * implementation can be passed wherever a channel is expected. Its methods read fixed-width
 * numbers, strings, byte arrays and ByteSequence values, search for bytes or options, and test or
 * demand available input. The sized and numeric reads declare EOFException.
 */
package ad.widget.show;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface ByteSource extends RawSource, ReadableByteChannel {
    long indexOfBytes(ByteSequence bytes);

    long selectBytes(ByteOptions options);

    DataBuffer buffer();

    DataBuffer getRawBuffer();

    byte[] readByteArray();

    String readString(Charset charset);

    String readUtf8LineStrict();

    InputStream inputStream();

    ByteSequence readByteString();

    public byte[] readByteArray(long byteCount) throws EOFException;

    public ByteSequence readByteString(long byteCount) throws EOFException;

    public String readUtf8(long byteCount) throws EOFException;

    long indexOfElement(ByteSequence targetBytes);

    boolean rangeEquals(long offset, ByteSequence bytes);

    int selectInt(SelectOptions options);

    byte readByte() throws EOFException;

    short readShort() throws EOFException;

    int readInt() throws EOFException;

    long readLongLe() throws EOFException;

    /**
     * require and request take the same count: request answers with a boolean, while require
     * declares EOFException, so callers pick checking or failing.
     */
    void require(long byteCount) throws EOFException;

    boolean request(long byteCount);

    public boolean exhausted();

    /**
     * peek yields another ByteSource, so its result supports the whole reading API.
     */
    public ByteSource peek();

    short readShortLe() throws EOFException;

    int readIntLe() throws EOFException;

    long readDecimalLong() throws EOFException;

    long readHexadecimalUnsignedLong() throws EOFException;

    void skip(long byteCount);

    String readUtf8LineStrict(long limit);
}
