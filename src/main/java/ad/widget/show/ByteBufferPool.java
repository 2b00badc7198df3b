/*
 * Buffer pool without pooling: each allocate2 call makes a new heap ByteBuffer of exactly the
 * requested size and returns it through BufferHelper.wrap, while recycle only null-checks the
 * buffer and keeps nothing.
 */
package ad.widget.show;

import java.nio.ByteBuffer;

public final class ByteBufferPool implements BufferPool {
    public static final ByteBufferPool INSTANCE = new ByteBufferPool();

    @Override
    public ByteBuffer allocate2(int size) {
        ByteBuffer byteBufferAllocate = ByteBuffer.allocate(size);
        Intrinsics.checkNotNullExpressionValue(byteBufferAllocate, "allocate(size)");
        return BufferHelper.wrap(byteBufferAllocate);
    }

    @Override
    public void recycle(ByteBuffer instance) {
        Intrinsics.checkNotNullParameter(instance, "instance");
    }
}
