/*
 * Delivers one show failure to a WidgetAdListener as a suspend lambda launched by
 * NativeAdListener.onAdShowFail. The error and listener are captured at construction, and create
 * copies them into each fresh instance, so the instance that runs carries the same error. invoke
 * creates that instance and runs its body straight away with Unit, and nothing in the body
 * suspends.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowFailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IKAdError error;
    public final WidgetAdListener listener;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ShowFailCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowFailCoroutine(WidgetAdListener widgetAdListener, IKAdError iKAdError, Continuation continuation) {
        super(2, continuation);
        this.listener = widgetAdListener;
        this.error = iKAdError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowFailCoroutine(this.listener, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here before the listener ever sees the error.
        ResultKt.throwOnFailure(obj);
        this.listener.onAdShowFail(this.error);
        return Unit.INSTANCE;
    }
}
