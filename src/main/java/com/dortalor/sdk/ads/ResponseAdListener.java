/*
 * Listener for a web ad view that reports to an AdTimeLoadedCallback. On success it passes the
 * AdView2 and the response's createdAt to onWebAdReady. On failure it records the error on the
 * callback's adController and resumes the callback's continuation with false. Clicks, closes,
 * opens and impressions are ignored.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.coroutines.Continuation;

public final class ResponseAdListener implements DortaLorAdListener {
  public final WebAdReadyListener loader;
  public final AdView2 adRequest;
  public final DortaLorAdResponse response;

  public ResponseAdListener(AdTimeLoadedCallback z, AdView2 i, DortaLorAdResponse response) {
    this.loader = z;
    this.adRequest = i;
    this.response = response;
  }

  @Override
  public final void onAdClicked() {}

  @Override
  public final void onAdClosed() {}

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // The field is declared as WebAdReadyListener, but the constructor only ever stores an
    // AdTimeLoadedCallback, so this cast succeeds.
    AdTimeLoadedCallback callback = (AdTimeLoadedCallback) this.loader;
    callback.getClass();
    Intrinsics.checkNotNullParameter(error, "error");
    callback.adController.lastError = error;
    Continuation continuation = callback.continuation;
    ContinuationUtils.resumeIfActive(Boolean.FALSE, continuation);
  }

  @Override
  public final void onAdImpression(String adId) {
    Intrinsics.checkNotNullParameter(adId, "adId");
  }

  @Override
  public final void onAdLoaded() {
    WebAdReadyListener loaderRef = this.loader;
    AdView2 request = this.adRequest;
    Data data = this.response.getData();
    // A null data object or a null createdAt becomes an empty string.
    String createdAt = NullSafe.stringOrEmpty(data != null ? data.getCreatedAt() : null);
    ((AdTimeLoadedCallback) loaderRef).onWebAdReady(request, createdAt);
  }

  @Override
  public final void onAdOpened() {}
}
