/*
 * Passes the outcome of a display ad load to a suspended caller. Success resumes it with true, and
 * failure stores the error on the loader and resumes it with false.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.coroutines.Continuation;

public final class DisplayLoadListener implements AdLoadedListener {
  public final AdCacheLoader loader;
  public final Continuation continuation;

  public DisplayLoadListener(AdCacheLoader c, Continuation continuation) {
    this.loader = c;
    this.continuation = continuation;
  }

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // The error is saved first so the caller can read it as soon as it resumes with false.
    this.loader.lastError = error;
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.FALSE, continuation);
  }

  @Override
  public final void onAdLoaded() {
    Continuation continuation = this.continuation;
    ContinuationUtils.resumeIfActive(Boolean.TRUE, continuation);
  }
}
