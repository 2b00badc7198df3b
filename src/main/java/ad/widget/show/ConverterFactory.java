/*
 * Chooses body converters by declared type. Request bodies of a RequestBody type pass through
 * unchanged, and response bodies become a buffered or streaming ResponseBody, null for Void, or
 * Unit. Returning null from either method means the factory offers no converter for that type.
 */
package ad.widget.show;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ConverterFactory extends ConverterType.Factory {

    public static final class BufferedBodyConverter implements ConverterType<ResponseBody, ResponseBody> {
        public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

        public ResponseBody convert(ResponseBody value) {
            // The whole body is read into memory by RetrofitUtils.buffer before the original is
            // closed, so the returned copy stays readable after the original is released. The
            // finally closes the original even when buffering fails.
            try {
                return RetrofitUtils.buffer(value);
            } finally {
                value.close();
            }
        }
    }

    public static final class RequestBodyConverter implements ConverterType<RequestBody, RequestBody> {
        public static final RequestBodyConverter INSTANCE = new RequestBodyConverter();

        public RequestBody convert(RequestBody value) {
            return value;
        }
    }

    public static final class StreamingBodyConverter implements ConverterType<ResponseBody, ResponseBody> {
        public static final StreamingBodyConverter INSTANCE = new StreamingBodyConverter();

        /**
         * Returned as-is and left open, so the caller reads the stream and is responsible for
         * closing it.
         */
        public ResponseBody convert(ResponseBody value) {
            return value;
        }
    }

    public static final class ToStringConverter implements ConverterType<Object, String> {
        public static final ToStringConverter INSTANCE = new ToStringConverter();

        public String convert(Object value) {
            // A null value throws NullPointerException here.
            return value.toString();
        }
    }

    public static final class UnitConverter implements ConverterType<ResponseBody, Unit> {
        public static final UnitConverter INSTANCE = new UnitConverter();

        public Unit convert(ResponseBody value) {
            // The body is closed unread and Unit is returned, discarding any content.
            value.close();
            return Unit.INSTANCE;
        }
    }

    public static final class VoidConverter implements ConverterType<ResponseBody, Void> {
        public static final VoidConverter INSTANCE = new VoidConverter();

        public Void convert(ResponseBody value) {
            value.close();
            return null;
        }
    }

    @Override
    public ConverterType<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // isAssignableFrom on the raw type also accepts subclasses of RequestBody.
        if (RequestBody.class.isAssignableFrom(RetrofitUtils.getRawType(type))) {
            return RequestBodyConverter.INSTANCE;
        }
        return null;
    }

    @Override
    public ConverterType<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // This is an exact class comparison, so a subclass of ResponseBody does not match. The
        // Streaming annotation selects the pass-through converter; without it the body is
        // buffered.
        if (type == ResponseBody.class) {
            return RetrofitUtils.isAnnotationPresent(annotations, Streaming.class) ? StreamingBodyConverter.INSTANCE : BufferedBodyConverter.INSTANCE;
        }
        if (type == Void.class) {
            return VoidConverter.INSTANCE;
        }
        if (RetrofitUtils.isUnit(type)) {
            return UnitConverter.INSTANCE;
        }
        return null;
    }
}
