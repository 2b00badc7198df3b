/*
 * Reads a float from the reader and multiplies it by the given factor; a shared stateless INSTANCE
 * serves all callers.
 */
package ad.widget.show;

import java.io.EOFException;

public class FloatScaler implements FloatConverter {

    public final static FloatScaler INSTANCE = new FloatScaler();

    @Override
    public Float convert(ValueReader descriptor, float value) throws ReaderException, EOFException {
        return ValueParsers.readFloat(descriptor) * value;
    }
}
