/*
 * Default supplier for a composition local: a single shared no-argument function whose invoke
 * returns null, meaning no LifecycleOwner.
 */
package ad.widget.show;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmptyLifecycleOwnerProvider extends Lambda implements Function0 {
    public static final EmptyLifecycleOwnerProvider INSTANCE = new EmptyLifecycleOwnerProvider();

    public EmptyLifecycleOwnerProvider() {
        super(0);
    }

    @Override
    public final LifecycleOwner invoke() {
        return null;
    }
}
