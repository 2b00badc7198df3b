/*
 * A request body with no content whose length reports as zero, shared through the EMPTY instance.
 */
package ad.widget.show;

public final class EmptyContent extends HttpContent.NoContent {

    public static final EmptyContent EMPTY = new EmptyContent();


    public static final long ZERO_LENGTH = 0L;

    @Override
    public Long getContentLength() {
        return ZERO_LENGTH;
    }

    @Override
    public String toString() {
        return "EmptyContent";
    }
}
