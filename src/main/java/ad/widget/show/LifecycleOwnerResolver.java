/*
 * Finds the LifecycleOwner for the current composition by trying three sources in order: the
 * lifecycleOwnerLocal composition local, the owner attached to the composition's view, then the
 * context chain. The local defaults to EmptyLifecycleOwnerProvider, so it gives null unless an
 * owner was supplied through createProvider.
 */
package ad.widget.show;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

public final class LifecycleOwnerResolver {

    public static final LifecycleOwnerResolver INSTANCE = new LifecycleOwnerResolver();

    public static final ProvidableCompositionLocal<LifecycleOwner> lifecycleOwnerLocal = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), EmptyLifecycleOwnerProvider.INSTANCE);

    /**
     * Must be called during composition with the current Composer. The start and end
     * replaceable-group calls must stay paired: the inner pair wraps the view lookup and the outer
     * pair wraps the whole method. Returns null when no source has an owner.
     */
    public final LifecycleOwner resolveLifecycleOwner(Composer composer, int changed) {
        composer.startReplaceableGroup(-2068013981);

        LifecycleOwner owner = (LifecycleOwner) composer.consume(lifecycleOwnerLocal);
        composer.startReplaceableGroup(1680121597);
        if (owner == null) {
            View localView = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            owner = ViewTreeLifecycleOwner.get(localView);
        }
        composer.endReplaceableGroup();
        if (owner == null) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Unwrap the context chain until a lifecycle owner is found
            while (true) {
                if (context instanceof ContextWrapper) {
                    // Only a LifecycleOwner that is also a ContextWrapper ends the search with a
                    // result; a null context, or the first context that is not a wrapper, ends it
                    // with null.
                    if (!(context instanceof LifecycleOwner)) {
                        Context innerContext = ((ContextWrapper) context).getBaseContext();
                        context = innerContext;
                    } else {
                        break;
                    }
                } else {
                    context = null;
                    break;
                }
            }
            owner = (LifecycleOwner) context;
        }
        composer.endReplaceableGroup();
        return owner;
    }

    public final ProvidedValue<LifecycleOwner> createProvider(LifecycleOwner owner) {
        return lifecycleOwnerLocal.provides(owner);
    }
}
