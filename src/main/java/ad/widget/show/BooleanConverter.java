package ad.widget.show;

import java.io.IOException;

public final class BooleanConverter implements ResponseConverter {

    public static final BooleanConverter INSTANCE = new BooleanConverter();

    /**
     * Boolean.valueOf returns true only for "true" in any letter case; every other body gives
     * false.
     */
    public Boolean readBoolean(HttpBody p) throws IOException {
        return Boolean.valueOf(p.string());
    }

    @Override
    public Object convert(Object o) throws IOException {
        return readBoolean((HttpBody) o);
    }

}
