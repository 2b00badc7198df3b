/*
 * Receives the load result of a collapsible banner and shows it in a widget. $onceGuard is an
 * AtomicBoolean flipped with compareAndSet, so whichever of onLoaded and onFailed reaches it first
 * runs, and every later call returns at once. On success the captured view is moved out of its
 * current parent into the widget's ad layout, wrapped in an IKSdkBaseLoadedAd, wired for paid
 * events, and reported to the show listener, the event listener and the loader's success log. On
 * failure the show listener gets a fixed no-ad error, while the log keeps the real one.
 */
package com.google.ik_sdk.loader;

import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.Result;
import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.ik_sdk.listener.AdEventListener2;
import com.google.ik_sdk.listener.AdLoadCallback3;
import com.google.ik_sdk.listener.AdShowListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerCollapseCallback implements AdLoadCallback3 {
    public final AdManagerAdView $adView;
    public final CollapsibleBannerAd $adLoader;
    public final String $adPlacement;
    public final String $adType;
    public final String $adUnitId;
    public final IKAdUnitDto $adUnit;
    public final AdShowListener $listener;
    public final AtomicBoolean $onceGuard;
    public final AdEventListener2 $this_apply;
    /**
     * Start time passed to both logShowSuccess and logShowFailed.
     */
    public final long $time;
    /**
     * Receives the uuid of the shown ad once onLoaded has notified the show listener.
     */
    public final JobHolder $uuidHolder;
    public final IKWidgetAdViewCore $widget;

    public BannerCollapseCallback(AtomicBoolean atomicBoolean, String adUnitId, AdManagerAdView adManagerAdView, IKAdUnitDto iKAdUnitDto, CollapsibleBannerAd collapsibleBannerAd, String adPlacement, AdShowListener adShowListener, JobHolder jobHolder, AdEventListener2 eventListener, String adType, long time, IKWidgetAdViewCore iKWidgetAdViewCore) {
        this.$onceGuard = atomicBoolean;
        this.$adUnitId = adUnitId;
        this.$adView = adManagerAdView;
        this.$adUnit = iKAdUnitDto;
        this.$adLoader = collapsibleBannerAd;
        this.$adPlacement = adPlacement;
        this.$listener = adShowListener;
        this.$uuidHolder = jobHolder;
        this.$this_apply = eventListener;
        this.$adType = adType;
        this.$time = time;
        this.$widget = iKWidgetAdViewCore;
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onLoaded(Object obj) {
        // The loaded view passed in is only null-checked; every step below works on the captured
        // $adView.
        AdManagerAdView adView = (AdManagerAdView) obj;
        Intrinsics.checkNotNullParameter(adView, "result");
        if (!this.$onceGuard.compareAndSet(false, true)) {
            return;
        }

        final AdManagerAdView adView2 = this.$adView;

        try {
            Object value;
            // A view can have only one parent, so the banner is detached before it is added to the
            // widget; a parent that is not a ViewGroup is left in place.
            ViewParent parent = adView2.getParent();
            if (parent != null) {
                Intrinsics.checkNotNullExpressionValue(parent, "parent");
                ViewGroup parentViewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (parentViewGroup != null) {
                    parentViewGroup.removeView(adView2);
                    Unit parentRemovedUnit = Unit.INSTANCE;
                    value = parentRemovedUnit;
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
            Object unusedResult = value;
        } catch (Throwable th) {
            // Any exception while detaching is wrapped and dropped, so the widget step below still
            // runs.
            Object unusedResult = ResultKt.createFailure(th);
        }

        // Reset the widget's ad layout and attach the ad view; failures are ignored.
        try {
            IKWidgetAdViewCore core = this.$widget;
            core.prepareAdViewLayout();

            ViewGroup adLayout = core.getAdViewLayout();
            if (adLayout != null) {
                // Clears whatever the layout showed before, so the banner becomes its only child;
                // if getAdViewLayout returns null, both steps are skipped and the view stays
                // detached.
                adLayout.removeAllViews();
            }

            Unit added = null;
            ViewGroup adLayout2 = core.getAdViewLayout();
            if (adLayout2 != null) {
                adLayout2.addView(adView2);
                added = Unit.INSTANCE;
            }

            Object unusedResult = added;
        } catch (Throwable th) {
            Object unusedResult = ResultKt.createFailure(th);
        }

        Integer adPriority = this.$adUnit.getAdPriority();
        // A null ad priority becomes 0. For example, getAdPriority() returning 3 gives priority 3,
        // and null gives 0. The same default is applied again for the event listener and the
        // success log.
        IKSdkBaseLoadedAd baseAd = new IKSdkBaseLoadedAd(this.$adUnitId, this.$adView, adPriority != null ? adPriority.intValue() : 0, 0);
        baseAd.setAdNetwork(this.$adLoader.adNetworkName);
        baseAd.setAdFormat("banner_collapse");
        baseAd.setLastTimeLoaded(System.currentTimeMillis());
        this.$adView.setOnPaidEventListener(this.$adLoader.createPaidEventListener(this.$adView, this.$adPlacement));
        AdShowListener listener = this.$listener;
        if (listener != null) {
            listener.onAdShowed(baseAd);
        }

        // Set only after the show listener has run, so that listener still sees the holder's
        // earlier value.
        this.$uuidHolder.value = baseAd.getUuid();

        Integer adPriority1 = this.$adUnit.getAdPriority();
        this.$this_apply.onAdShowed(this.$adLoader.adNetworkName, this.$adPlacement, this.$adType, adPriority1 != null ? adPriority1.intValue() : 0, baseAd.getUuid());

        Integer adPriority2 = this.$adUnit.getAdPriority();
        this.$adLoader.logShowSuccess(this.$time, adPriority2 != null ? adPriority2.intValue() : 0, this.$adUnitId, this.$adType, baseAd.getUuid());
    }

    @Override // com.google.ik_sdk.listener.AdLoadCallback3
    public final void onFailed(IKAdError iKAdError) {
        IKAdError error = iKAdError;
        Intrinsics.checkNotNullParameter(error, "error");
        if (!this.$onceGuard.compareAndSet(false, true)) {
            return;
        }
        AdShowListener listener = this.$listener;
        if (listener != null) {
            // The listener gets NO_AD_FROM_SERVER whatever the incoming error was; the real
            // message and code reach only logShowFailed.
            listener.onAdShowFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER));
        }
        Integer adPriority = this.$adUnit.getAdPriority();
        this.$adLoader.logShowFailed(this.$time, adPriority != null ? adPriority.intValue() : 0, this.$adUnitId, this.$adType, error.getMessage(), String.valueOf(error.getCode()));
    }
}
