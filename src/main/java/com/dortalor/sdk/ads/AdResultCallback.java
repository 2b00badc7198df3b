/*
 * Handles the outcome of one ad request and turns it into a loaded ad, or into a false resumption
 * of the suspended caller. On a load failure, or when the response has no data, has empty content
 * or has no positive price, it stores an error on the loader and resumes the continuation with
 * false. A video-type response is logged and handed to a VastPlayer, whose callback receives a
 * FullScreenLoadListener. Any other type is rendered as HTML in an AdView2 whose listener ends in
 * a DisplayLoadListener. In both branches the method returns without resuming the caller, and the
 * listener it created resumes it later.
 */
package com.dortalor.sdk.ads;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;
import com.dortalor.android.sdk.ads.model.DortaLorAdType;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class AdResultCallback implements DortaLorAdLoadCallback {
  public final Context context;
  public final AdCacheLoader loader;
  /**
   * Suspended caller waiting for a Boolean: true once an ad is ready, false on any failure.
   */
  public final Continuation continuation;
  public final DortaLorAdFormat format;

  public AdResultCallback(Context context, DortaLorAdFormat format, AdCacheLoader c1, Continuation impl) {
    this.loader = c1;
    this.continuation = impl;
    this.context = context;
    this.format = format;
  }

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // The error is stored before resuming, so the resumed caller can read why loading failed.
    this.loader.lastError = error;
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.FALSE, continuation);
  }

  @Override
  public final void onAdLoaded(Object obj) {
    // The cast throws for any other type. A null passes the cast but is then rejected by the
    // parameter check.
    DortaLorAdResponse response = (DortaLorAdResponse) obj;
    Intrinsics.checkNotNullParameter(response, "ads");
    if (response.getData() != null) {
      Data data = response.getData();
      String content;
      if (data != null) {
        content = data.getContent();
      } else {
        content = null;
      }
      // Empty content is treated the same as missing content and falls through to the
      // invalid-response path.
      if (content != null && content.length() != 0) {
        Data data1 = response.getData();
        // A missing price becomes 0.0, so only a strictly positive price is accepted. For example,
        // 0.0 or -1.5 falls through to AD_RESPONSE_INVALID, while 0.01 goes on.
        if (!(NullSafe.doubleOrZero(data1 != null ? data1.getPrice() : null) <= 0.0)) {
          Data data2 = response.getData();
          // A null ad type does not equal the VIDEO value, so it goes to the display branch below.
          if (Intrinsics.areEqual(data2 != null ? data2.getAdType() : null, DortaLorAdType.VIDEO.getValue())) {
            Context c = this.context;
            Data data3 = response.getData();
            VastEventLogger.logVastEvent(c, "request", data3 != null ? data3.getNetwork() : null, "load");
            AdCacheLoader loader = this.loader;
            Context c1 = this.context;
            DortaLorAdFormat format = this.format;
            FullScreenLoadListener v = new FullScreenLoadListener(loader, this.continuation);
            Lazy lazyInstance = AdCacheLoader.lazyInstance;
            loader.getClass();
            // The listener v is passed into the VAST callback and holds the continuation. This
            // branch returns without resuming it, leaving that to v.
            VastPlayer player = new VastPlayer(c1, new VastAdCallback(c1, response, v, format, loader));
            Data data4 = response.getData();
            player.loadVideoWithData(NullSafe.stringOrEmpty(data4 != null ? data4.getContent() : null));
            return;
          }
          AdCacheLoader loader = this.loader;
          Context c = this.context;
          DortaLorAdFormat format = this.format;
          DisplayLoadListener w = new DisplayLoadListener(loader, this.continuation);
          Lazy lazyInstance = AdCacheLoader.lazyInstance;
          loader.getClass();
          AdView2 adView = new AdView2(c, null);
          adView.setAdListener(new WebAdLoadListener(loader, adView, response, format, w));
          // Id, revenue, network and HTML are copied from the response, with nulls turned into
          // empty strings or 0.0.
          Data data5 = response.getData();
          adView.setAdId(NullSafe.stringOrEmpty(data5 != null ? data5.getId() : null));
          Data data6 = response.getData();
          adView.setRevenue(NullSafe.doubleOrZero(data6 != null ? data6.getPrice() : null));
          Data data7 = response.getData();
          adView.setNetworkName(NullSafe.stringOrEmpty(data7 != null ? data7.getNetwork() : null));
          Data data8 = response.getData();
          adView.setHtml(NullSafe.stringOrEmpty(data8 != null ? data8.getContent() : null));
          return;
        }
      }
    }
    // Reached when the data, the content or a positive price is missing.
    AdCacheLoader loader = this.loader;
    DortaLorAdError.Companion.getClass();
    loader.lastError = DortaLorAdError.AD_RESPONSE_INVALID;
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.FALSE, continuation);
  }
}
