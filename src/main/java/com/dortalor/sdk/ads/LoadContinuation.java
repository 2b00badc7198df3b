/*
 * Coroutine state for loading an ad by unit id with a timeout. It stores the last result, a
 * JobHolder and the label, and on resume re-enters loadAdByUnitIdWithTimeout with itself.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import ad.widget.show.JobHolder;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends ContinuationImpl {
  public final AdCacheLoader loader;
  public JobHolder state;
  public Object result;
  public int label;

  public LoadContinuation(AdCacheLoader c1, Continuation continuation) {
    super(continuation);
    this.loader = c1;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // The sign bit flags this call as a resumption, so the callee continues from the saved label
    // instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return AdCacheLoader.loadAdByUnitIdWithTimeout(this.loader, null, null, null, this);
  }
}
