/*
 * Declares a suspending drag operation, plus a static bridge that fills in Kotlin default
 * arguments before calling drag.
 */
package ad.widget.show;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface SuspendDragger {

    // Uses the default input mode when bit 0 of the mask is set.
    static Object dragWithDefaults(SuspendDragger dragger, InputMode inputMode, Function2 block, Continuation continuation, int defaultsMask, Object superCall) {
        // A non-null superCall always throws. With defaultsMask 1, the inputMode argument is
        // ignored and InputMode.Default is passed instead.
        if (superCall != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: drag");
        }
        return dragger.drag((defaultsMask & 1) != 0 ? InputMode.Default : inputMode, block, continuation);
    }

    Object drag(InputMode inputMode, Function2 block, Continuation continuation);
}
