/*
 * Listener for one display ad load. It turns the loaded AdView2 into a CachedAd in the loader's
 * pending list and then resumes the waiting caller with true. A failure stores the error on the
 * loader and resumes the caller with false. Clicks, closes, opens and impressions are ignored.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;
import com.dortalor.android.sdk.ads.model.DortaLorAdType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class DisplayAdListener implements DortaLorAdListener {
  public final AdCacheLoader loader;
  public final Continuation continuation;
  public final AdView2 adRequest;
  public final DortaLorAdFormat format;

  public DisplayAdListener(AdCacheLoader c1, Continuation impl, AdView2 i, DortaLorAdFormat format) {
    this.loader = c1;
    this.continuation = impl;
    this.adRequest = i;
    this.format = format;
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
    // The entry holds the view, the display type value, a null third argument, the view's network
    // name, the format value, the view's revenue and the current time in milliseconds.
    CachedAd cachedAd = new CachedAd(adRequest, DortaLorAdType.DISPLAY.getValue(), null, adRequest.getNetworkName(), format.getValue(), adRequest.getRevenue(), System.currentTimeMillis());
    // The ad is added before resuming, so the resumed caller already finds it in pendingAds.
    loader.pendingAds.add(cachedAd);
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.TRUE, continuation);
  }

  @Override
  public final void onAdOpened() {}
}
