/*
 * Mutable serializable holder of one long, printed as its plain decimal value.
 */
package ad.widget.show;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
