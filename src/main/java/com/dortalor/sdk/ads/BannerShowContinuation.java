/*
 * Coroutine state for the suspending banner fetch by id. It holds the last result, a JobHolder and
 * the label, and on resume calls fetchAdForIdWithTimeout again with itself.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.widget.show.JobHolder;

import kotlin.coroutines.Continuation;

public final class BannerShowContinuation extends ContinuationImpl {
  public final BannerAdManager banner;
  public JobHolder state;
  public Object result;
  public int label;

  public BannerShowContinuation(BannerAdManager b2, Continuation continuation) {
    super(continuation);
    this.banner = b2;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit tells the re-entered function that this is a resumption, so it continues from
    // the saved label.
    this.label |= Integer.MIN_VALUE;
    return BannerAdManager.fetchAdForIdWithTimeout(this.banner, null, null, this);
  }
}
