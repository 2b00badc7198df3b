/*
 * Two-argument function object, shared through INSTANCE, that is called with a Composer and change
 * flags and draws nothing.
 */
package ad.widget.show;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
public final class ComposeSingletonLambda extends Lambda implements Function2 {
    public static final ComposeSingletonLambda INSTANCE = new ComposeSingletonLambda();

    public ComposeSingletonLambda() {
        super(2);
    }


    public final void render(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: skip the rest of the group
        if ((changed & 11) == 2 && composer.getSkipping()) {
            // Example: changed 2 gives 2 & 11 = 2, so the group is skipped whenever the composer
            // allows skipping.
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object arg1, Object arg2) {
        // Casts the arguments, unboxes the flags and delegates to render; Unit is the value a
        // function with no result returns.
        render((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }
}
