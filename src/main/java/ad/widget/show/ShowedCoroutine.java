/*
 * Completes a successful show on the widget view and then tells the WidgetAdListener, running as a
 * suspend lambda launched from NativeAdListener.onAdShowed. The view, loaded ad and listener are
 * captured once and copied into each instance that create builds. invoke creates one and runs it
 * with Unit, and the body finishes without suspending.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final IKSdkBaseLoadedAd adData;
    public final WidgetAdListener listener;
    public final IKWidgetAdViewCore widgetAdView;

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation) obj2);
    }

    public final Object invoke(CoroutineScope coroutineScope, Continuation continuation) {
        return ((ShowedCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ShowedCoroutine(IKWidgetAdViewCore iKWidgetAdViewCore, IKSdkBaseLoadedAd iKSdkBaseLoadedAd, WidgetAdListener widgetAdListener, Continuation continuation) {
        super(2, continuation);
        this.widgetAdView = iKWidgetAdViewCore;
        this.adData = iKSdkBaseLoadedAd;
        this.listener = widgetAdListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowedCoroutine(this.widgetAdView, this.adData, this.listener, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // The view is marked ready and then given the loaded ad before the listener is notified,
        // so the listener is called only after both view updates have run.
        this.widgetAdView.onAdReady();
        IKWidgetAdViewCore.setLoadedAd(this.widgetAdView, this.adData);
        this.listener.onAdShowed();
        return Unit.INSTANCE;
    }
}
