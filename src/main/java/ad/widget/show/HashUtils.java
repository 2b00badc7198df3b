/*
 * A static helper whose value must be non-null, since its hashCode() is called directly. For
 * example, hash 5, result 2 and factor 31 give (5+2)*31 = 217, and int overflow wraps.
 */
package ad.widget.show;

/** Shared step of the generated hashCode methods. */
public final class HashUtils {
    private HashUtils() {
    }

    /** Adds value's hash to the running result and multiplies by the factor. */
    public static int combine(Object value, int result, int factor) {
        return (value.hashCode() + result) * factor;
    }
}
