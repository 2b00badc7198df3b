package com.google.ik_sdk.database;

import ad.widget.show.BooleanBoxer;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.EventParam;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that seeds the in-memory interstitial cache with the given list when the cache
 * is still empty.
 */
public final class InterConfigSeedTask extends SuspendLambda implements SuspendFunction2 {
  public final List list;

  public InterConfigSeedTask(final List list, final Continuation $completion) {
    super(2, $completion);
    this.list = list;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    CoroutineIntrinsics.getCoroutineSuspended();
    ResultHandler.throwOnFailure($result);
    final List list = this.list;
    Object outcome;
    try {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      // The cached list is read from the second slot of the cache pair.
      final Collection _this = (Collection) LerpExtensions.allInterstitialCache.getSecond();
      // Only seed the cache while it holds nothing yet
      if (_this == null || _this.isEmpty()) {
        // The seed uses timestamp 0 rather than the current time, unlike the other caches that
        // record when they were filled.
        LerpExtensions.allInterstitialCache = new EventParam(BooleanBoxer.box(0L), list);
      }
      // A later call with a filled cache does nothing, so the first non-empty list wins until the
      // cache is replaced elsewhere.
      outcome = ResultBox.wrap(Unit.INSTANCE);
    } catch (Throwable e) {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      outcome = ResultBox.wrap(ResultHandler.createFailure(e));
    }
    return ResultBox.box(outcome);
  }

  @Override
  public final Continuation create(final Object value, final Continuation $completion) {
    return new InterConfigSeedTask(this.list, $completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((InterConfigSeedTask)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
}
