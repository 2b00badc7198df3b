/*
 * Forwards click, close, open and impression events of a shown banner to the view's current
 * listener, and ignores load and failure events. Impressions are passed on only when adInfo is
 * present and its load time is under an hour old.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.banner.DortaLorAdView;

public final class BannerImpressionListener implements DortaLorAdListener {
  public final DortaLorAdView adView;
  public final BannerAdManager owner;
  public final AdView2 adInfo;

  public BannerImpressionListener(DortaLorAdView view, BannerAdManager b2, AdView2 i) {
    this.adView = view;
    this.owner = b2;
    this.adInfo = i;
  }

  @Override
  public final void onAdClicked() {
    // The current listener is fetched on every event, so a listener that is replaced on the view
    // later still receives the events that follow.
    this.adView.getCurrentAdListener().onAdClicked();
  }

  @Override
  public final void onAdClosed() {
    this.adView.getCurrentAdListener().onAdClosed();
  }

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
  }

  @Override
  public final void onAdImpression(String adId) {
    Intrinsics.checkNotNullParameter(adId, "adId");
    BannerAdManager owner = this.owner;
    AdView2 adInfo = this.adInfo;
    owner.getClass();
    if (adInfo != null) {
      // For example, an ad loaded 59 minutes ago forwards its impression, while one loaded 61
      // minutes ago does not. A load time of 0 gives a huge gap, so that impression is never
      // forwarded.
      long timeLoaded = adInfo.getTimeLoaded();
      // Only forward impressions of ads loaded less than an hour ago
      if (System.currentTimeMillis() - timeLoaded < 3600000L) {
        this.adView.getCurrentAdListener().onAdImpression(adId);
      }
    }
  }

  @Override
  public final void onAdLoaded() {}

  @Override
  public final void onAdOpened() {
    this.adView.getCurrentAdListener().onAdOpened();
  }
}
