/*
 * Listener for one banner load that resumes a suspended caller with true or false. On success it
 * stamps the load time on the AdView2 and adds it to the manager's cached ads before resuming. On
 * failure it records the error on the manager. Clicks, closes, opens and impressions are ignored
 * here.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class BannerAdListener implements DortaLorAdListener {
  public final BannerAdManager loader;
  public final Continuation continuation;
  public final AdView2 adInfo;

  public BannerAdListener(BannerAdManager b2, Continuation impl, AdView2 i) {
    this.loader = b2;
    this.continuation = impl;
    this.adInfo = i;
  }

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdClosed() {}

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    this.loader.lastError = error;
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.FALSE, continuation);
  }

  @Override
  public final void onAdImpression(String adId) {
    Intrinsics.checkNotNullParameter(adId, "adId");
  }

  @Override
  public final void onAdLoaded() {
    BannerAdManager loader = this.loader;
    AdView2 adInfo = this.adInfo;
    // The time is stamped before caching because BannerImpressionListener compares it with the
    // current time to decide whether to forward impressions.
    adInfo.setTimeLoaded(System.currentTimeMillis());
    loader.cachedAds.add(adInfo);
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.TRUE, continuation);
  }

  @Override
  public final void onAdOpened() {}
}
