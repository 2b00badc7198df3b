/*
 * Places a collapsible banner inside an IKWidgetAdViewCore once its load result arrives, and
 * reports the outcome. The AtomicBoolean passed in decides which result is acted on. A successful
 * show stores the new ad's uuid into resultHolder. After moving the view, onLoaded wraps it in an
 * IKSdkBaseLoadedAd, attaches a paid-event listener, and then reports the show to the show
 * listener, the tracker and the owner, in that order.
 */
package com.google.ik_sdk.admob;

import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.AdView;
import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto;
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handles only the first load result of a collapsible banner: on success the AdView is moved into the
 * widget's layout and the show is reported, on failure the show failure is reported. Later results
 * are ignored.
 */
public final class BannerShowCallback implements com.google.ik_sdk.listener.AdLoadCallback3 {
  /**
   * Shared guard: the first compareAndSet from false to true claims the single outcome, and any
   * later onLoaded or onFailed returns at once.
   */
  public final AtomicBoolean showGuard;
  public final String adNetwork;
  public final AdView adView;
  public final IKAdUnitDto adUnit;
  public final AdMobAdapter2 owner;
  public final String adUnitId;
  public final Ref.ObjectRef resultHolder;
  public final com.google.ik_sdk.listener.AdShowListener listener;
  public final com.google.ik_sdk.listener.AdEventListener2 tracker;
  public final String placement;
  public final long startTime;
  public final IKWidgetAdViewCore widgetView;

  public BannerShowCallback(
      AtomicBoolean showGuard,
      String adNetwork,
      AdView adView,
      IKAdUnitDto adUnit,
      AdMobAdapter2 owner,
      String adUnitId,
      Ref.ObjectRef resultHolder,
      com.google.ik_sdk.listener.AdShowListener listener,
      com.google.ik_sdk.listener.AdEventListener2 tracker,
      String placement,
      long startTime,
      IKWidgetAdViewCore widgetView) {
    this.showGuard = showGuard;
    this.adNetwork = adNetwork;
    this.adView = adView;
    this.adUnit = adUnit;
    this.owner = owner;
    this.adUnitId = adUnitId;
    this.resultHolder = resultHolder;
    this.listener = listener;
    this.tracker = tracker;
    this.placement = placement;
    this.startTime = startTime;
    this.widgetView = widgetView;
  }

  @Override
  public void onLoaded(Object customAd) {
    IKSdkBaseLoadedAd loadedAd;
    // customAd must be a non-null AdView, since a value of another type fails the cast before the
    // check. It is not used further; the view shown is the adView field.
    Intrinsics.checkNotNullParameter((AdView) customAd, "result");
    // For example, if onFailed has already set the guard, a late onLoaded returns here and the
    // banner is never placed or reported.
    if (!this.showGuard.compareAndSet(false, true)) {
      return;
    }

    // Detach the view from any previous parent before adding it to the widget.
    try {
      Result.Companion companion = Result.Companion;
      ViewParent parent = this.adView.getParent();
      Unit value = null;
      if (parent != null) {
        Intrinsics.checkNotNullExpressionValue(parent, "parent");
        ViewGroup parentViewGroup = ((parent instanceof ViewGroup) ? (ViewGroup) parent : null);
        if (parentViewGroup != null) {
          parentViewGroup.removeView(this.adView);
          value = Unit.INSTANCE;
        }
      }
      Object result = value;
    } catch (Throwable e) {
      Result.Companion companion2 = Result.Companion;
      ResultKt.createFailure(e);
    }

    IKWidgetAdViewCore widget = this.widgetView;
    AdView adView = this.adView;
    try {
      // prepareForAdView runs before the layout is cleared and filled. If getAdViewLayout returns
      // null, nothing is added, yet the show is still reported below.
      widget.prepareForAdView();
      ViewGroup adViewLayout = widget.getAdViewLayout();
      if (adViewLayout != null) {
        // Clearing first leaves the new banner as the only child of the layout.
        adViewLayout.removeAllViews();
      }
      ViewGroup adViewLayout2 = widget.getAdViewLayout();
      Unit value2 = null;
      if (adViewLayout2 != null) {
        adViewLayout2.addView(adView);
        value2 = Unit.INSTANCE;
      }
      Object result = value2;
    } catch (Throwable error) {
      Result.Companion companion4 = Result.Companion;
      ResultKt.createFailure(error);
    }

    Integer adPriority = this.adUnit.getAdPriority();
    // Priority falls back to 0 when the ad unit has none, and the same fallback is repeated for
    // the tracker and for trackShow below.
    loadedAd = new IKSdkBaseLoadedAd<>(this.adNetwork, this.adView, adPriority != null ? adPriority : 0, 0);
    loadedAd.setAdNetwork(this.owner.getNetworkName());
    loadedAd.setAdFormat("banner_collapse");
    loadedAd.setLastTimeLoaded(System.currentTimeMillis());
    AdView paidAdView = this.adView;
    // Paid events of this view go to a listener the owner builds for this ad unit id.
    paidAdView.setOnPaidEventListener(this.owner.createPaidListener(paidAdView, this.adUnitId));
    // The holder receives the uuid as its element, so later readers of this load's ad id see the
    // shown ad.
    this.resultHolder.element = loadedAd.getUuid();
    com.google.ik_sdk.listener.AdShowListener showListener = this.listener;
    if (showListener != null) {
      showListener.onAdShowed(loadedAd);
    }
    com.google.ik_sdk.listener.AdEventListener2 eventTracker = this.tracker;
    String network = this.owner.getNetworkName();
    String unitId = this.adUnitId;
    String adPlacement = this.placement;
    Integer adPriority2 = this.adUnit.getAdPriority();
    eventTracker.onAdShowed(network, unitId, adPlacement, adPriority2 != null ? adPriority2.intValue() : 0, loadedAd.getUuid());
    AdLoader2 loader = this.owner;
    long start = this.startTime;
    Integer adPriority3 = this.adUnit.getAdPriority();
    loader.trackShow(start, adPriority3 != null ? adPriority3.intValue() : 0, this.adNetwork, this.placement, loadedAd.getUuid());
  }

  @Override
  public void onFailed(IKAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // Same guard as onLoaded, so only the first result of either kind is acted on.
    if (!this.showGuard.compareAndSet(false, true)) {
      return;
    }
    com.google.ik_sdk.listener.AdShowListener showListener = this.listener;
    if (showListener != null) {
      // The show listener gets a NO_AD_FROM_SERVER error, not the load error; the real message and
      // code go only to trackShowFail.
      showListener.onAdShowFail(new IKAdError(IKSdkErrorCode.NO_AD_FROM_SERVER));
    }
    AdLoader2 loader = this.owner;
    long start = this.startTime;
    Integer adPriority = this.adUnit.getAdPriority();
    // The code is passed as its decimal string; for example, code 3 becomes "3".
    loader.trackShowFail(start, adPriority != null ? adPriority.intValue() : 0, this.adNetwork, this.placement, error.getMessage(),
        String.valueOf(error.getCode()));
  }
}
