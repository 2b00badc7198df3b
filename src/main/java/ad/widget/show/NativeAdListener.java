/*
 * Receives show events for one native ad on a widget view and forwards each to a WidgetAdListener
 * by launching a small coroutine in the view's UI scope. Clicks and failures are launched with the
 * main dispatcher. A successful show goes through the launcher's default path and also triggers
 * the view's showed-detail handling with the stored widget detail. Failures are additionally
 * reported to an ad tracker under the placement string this listener was built with. All four
 * fields are fixed at construction.
 */
package ad.widget.show;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdShowListener;
import com.google.ik_sdk.threshold.AdTracker;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class NativeAdListener implements AdShowListener {

    public final String placement;
    public final WidgetAdListener listener;
    public final IKWidgetAdViewCore widgetAdView;
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public NativeAdListener(IKWidgetAdViewCore widgetAdView, String placement, WidgetAdListener listener, IKSdkProdWidgetDetailDto widgetDetail) {
        this.widgetAdView = widgetAdView;
        this.widgetDetail = widgetDetail;
        this.listener = listener;
        this.placement = placement;
    }

    @Override
    public void onAdClick() {
        CoroutineLauncher.launch(
            this.widgetAdView.getUiScope(),
            Dispatchers.getMain(),
            new ClickCoroutine(this.listener, null)
        );
    }

    @Override
    public void onAdShowFail(IKAdError iKAdError) {
        // A null error throws here, before any coroutine is launched or tracking call is made.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        CoroutineLauncher.launch(
            this.widgetAdView.getUiScope(),
            Dispatchers.getMain(),
            new ShowFailCoroutine(this.listener, iKAdError, null)
        );
        AdTracker.trackAdAction(
            "native",
            "show_failed",
            placement,
            new Pair("error_code", String.valueOf(iKAdError.getCode())),
            new Pair("message", iKAdError.getMessage())
        );
    }

    @Override
    public void onAdShowed(IKSdkBaseLoadedAd iKSdkBaseLoadedAd) {
        Intrinsics.checkNotNullParameter(iKSdkBaseLoadedAd, "adData");
        CoroutineLauncher.launchDefault(
            this.widgetAdView.getUiScope(),
            new ShowedCoroutine(this.widgetAdView, iKSdkBaseLoadedAd, this.listener, null)
        );
        // Runs directly on the calling thread right after the launch request, not inside
        // ShowedCoroutine.
        IKWidgetAdViewCore.handleShowedDetail(widgetAdView, widgetDetail);
    }

}
