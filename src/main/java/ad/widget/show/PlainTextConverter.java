package ad.widget.show;

/**
 * A {@link ValueConverter} which uses a simple {@linkplain Object#toString() toString()}
 * for conversion to an HTTP representation.
 */
public final class PlainTextConverter implements retrofit2.Converter {
    /**
     * Stateless, so the single shared instance can be reused.
     */
    public static final PlainTextConverter INSTANCE = new PlainTextConverter();

    public static final okhttp3.MediaType MEDIA_TYPE = okhttp3.MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public okhttp3.RequestBody convert(Object value) {
        // A null value becomes the text "null", not an empty body.
        return okhttp3.RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
