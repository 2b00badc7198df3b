/*
 * Mutable two-field holder, filled by setValues, that equals an androidx.core.util.Pair with
 * matching fields and hashes as first XOR second.
 */
package ad.widget.show;

public class ObjectPair {
    public Object first;
    public Object second;

    /**
     * True for the same reference, including both null; otherwise obj1.equals(obj2), and a null
     * obj1 gives false.
     */
    public static boolean equalsNullSafe(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }

    public void setValues(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    // Compares against the immutable ValuePair type, not against ObjectPair
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof androidx.core.util.Pair)) {
            return false;
        }
        androidx.core.util.Pair pair = (androidx.core.util.Pair) obj;
        if (equalsNullSafe(pair.first, this.first)) {
            return equalsNullSafe(pair.second, this.second);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = 0;
        Object obj = this.first;
        // A null field hashes as 0. Example: first null and second hashing to 5 give 0 ^ 5 = 5,
        // and swapping the fields gives the same hash.
        int hashCode2 = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            hashCode = obj2.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
