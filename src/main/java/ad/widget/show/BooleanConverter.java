/*
 * Converts a Retrofit response body to Boolean by reading its whole text; only "true", ignoring
 * case, gives true.
 */
package ad.widget.show;

import java.io.IOException;

public final class BooleanConverter implements retrofit2.Converter {

    public static final BooleanConverter INSTANCE = new BooleanConverter();

    public Boolean readBoolean(okhttp3.ResponseBody p) throws IOException {
        return Boolean.valueOf(p.string());
    }

    @Override
    public Object convert(Object o) throws IOException {
        return readBoolean((okhttp3.ResponseBody) o);
    }

}
