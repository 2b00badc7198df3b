/*
 * Returns an unmodifiable view of a set. Changes made through the original reference still show
 * through the view.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;

public abstract class SetsKt {
    public static final Set asReadOnly(Set receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        Set unmodifiableSet = Collections.unmodifiableSet(receiver);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(this)");
        return unmodifiableSet;
    }
}
