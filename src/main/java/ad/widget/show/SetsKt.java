package ad.widget.show;

import java.util.Collections;
import java.util.Set;

public abstract class SetsKt {
    /**
     * Returns a read-only view; later changes to receiver still show through.
     */
    public static final Set asReadOnly(Set receiver) {
        Preconditions.checkNotNullParameter(receiver, "<this>");
        Set unmodifiableSet = Collections.unmodifiableSet(receiver);
        Preconditions.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }
}
