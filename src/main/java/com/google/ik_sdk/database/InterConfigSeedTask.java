/*
 * Suspend lambda with two arguments that fills IkSdkCache.emptyCache with the given list when the
 * cached collection is missing or empty. It does no suspending work, so invoke builds a copy for
 * the given scope and continuation and runs it at once. A throw is caught and returned as a
 * failure value.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class InterConfigSeedTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final List list;

  public InterConfigSeedTask(final List list, final Continuation $completion) {
    super(2, $completion);
    this.list = list;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    final List list = this.list;
    Object outcome;
    try {
      final Result.Companion companion = Result.Companion;
      // The cached second element is treated as a Collection; anything else would throw
      // ClassCastException, which is caught below.
      final Collection _this = (Collection) IkSdkCache.emptyCache.getSecond();
      // Only seed the cache while it holds nothing yet
      if (_this == null || _this.isEmpty()) {
        // Unlike the time-stamped caches, the first element is 0L. For example, a cache holding an
        // empty list is replaced by (0, list), while one holding [a] is kept.
        IkSdkCache.emptyCache = new Pair(Boxing.boxLong(0L), list);
      }
      outcome = Unit.INSTANCE;
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      outcome = ResultKt.createFailure(e);
    }
    // Unit on success, or the wrapped failure; the exception is never rethrown.
    return outcome;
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
