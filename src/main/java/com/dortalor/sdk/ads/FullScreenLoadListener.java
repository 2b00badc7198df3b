/*
 * Passes the outcome of a full-screen video load to a suspended caller. Success resumes it with
 * true, and failure records the error on the loader and resumes it with false.
 */
package com.dortalor.sdk.ads;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.coroutines.Continuation;

public final class FullScreenLoadListener implements AdLoadedListener {
  public final AdCacheLoader loader;
  public final Continuation continuation;

  public FullScreenLoadListener(AdCacheLoader c, Continuation continuation) {
    this.loader = c;
    this.continuation = continuation;
  }

  @Override
  public final void onAdFailedToLoad(DortaLorAdError error) {
    Intrinsics.checkNotNullParameter(error, "error");
    // The error is written before the resume, so the resumed caller can see the failure reason.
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
