package ad.widget.show;

/**
 * A {@link ValueConverter} which uses a simple {@linkplain Object#toString() toString()}
 * for conversion to an HTTP representation.
 */
public final class PlainTextConverter implements ValueConverter {
    /**
     * Stateless, so the single shared instance can be reused.
     */
    public static final PlainTextConverter INSTANCE = new PlainTextConverter();

    public static final ContentType MEDIA_TYPE = ContentType.parse("text/plain; charset=UTF-8");

    @Override
    public HttpBody convert(Object value) {
        // A null value becomes the text "null", not an empty body.
        return HttpBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
