/*
 * Wraps a single call to a WidgetAdListener's onAdClick as a two-argument suspend lambda that
 * NativeAdListener hands to a coroutine launcher. invoke builds a fresh instance through create,
 * bound to the given continuation, and runs its body at once with Unit as input. The body never
 * suspends, so it completes in that one step.
 */
package ad.widget.show;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final WidgetAdListener listener;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ClickCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ClickCoroutine(WidgetAdListener listener, Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClickCoroutine(this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so the listener is not called in
        // that case.
        ResultKt.throwOnFailure(obj);
        this.listener.onAdClick();
        return Unit.INSTANCE;
    }
}
