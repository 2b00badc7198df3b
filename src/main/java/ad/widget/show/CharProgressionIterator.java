/*
 * Iterates chars from first toward last in jumps of step, as a Kotlin CharIterator. The
 * constructor decides from the sign of step whether the range is empty, and nextChar stops once it
 * returns the value equal to end.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.util.NoSuchElementException;

public final class CharProgressionIterator extends kotlin.collections.CharIterator {
    public final int end;
    public boolean hasRemaining;
    public int nextValue;
    public final int step;

    public CharProgressionIterator(final char first, final char last, final int step) {
        super();
        this.step = step;
        this.end = last;
        boolean hasElements = step > 0 ? Intrinsics.compare(first, last) <= 0 : Intrinsics.compare(first, last) >= 0;
        this.hasRemaining = hasElements;
        // When the range is empty, nextValue is set to last, so the first nextChar meets end with
        // hasRemaining false and throws.
        this.nextValue = !hasElements ? last : first;
    }

    @Override
    public boolean hasNext() {
        return hasRemaining;
    }

    @Override
    public char nextChar() {
        // Example: 'a' to 'e' with step 2 yields a, c, e; returning 'e' clears hasRemaining, so a
        // further call throws NoSuchElementException.
        int value = nextValue;
        if (value == end) {
            if (!hasRemaining) throw new NoSuchElementException();
            hasRemaining = false;
        } else {
            nextValue = step + value;
        }
        return (char) value;
    }
}
