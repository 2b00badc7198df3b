/*
 * Suspend lambda with two arguments that puts a first-ad config into the shared
 * IkSdkCache.widgetConfigCache pair, stamped with the current time. The body never suspends, so
 * invoke builds a copy bound to the given scope and continuation and runs it straight through. The
 * scope argument is not kept.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class FirstAdSeedTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final IKSdkFirstAdDto dto;

  public FirstAdSeedTask(final IKSdkFirstAdDto dto, final Continuation $completion) {
    super(2, $completion);
    this.dto = dto;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    final IKSdkFirstAdDto dto = this.dto;
    Object outcome;
    try {
      final Result.Companion companion = Result.Companion;
      // The current time in epoch milliseconds becomes the pair's first element when seeding
      // happens.
      final long now = System.currentTimeMillis();
      // Only seed the cache while it holds no value yet
      if (IkSdkCache.widgetConfigCache.getSecond() == null) {
        // For example, if the pair holds (t, null), it becomes (now, dto); if it already holds a
        // dto, it is left unchanged.
        IkSdkCache.widgetConfigCache = new Pair(Boxing.boxLong(now), dto);
      }
      outcome = Unit.INSTANCE;
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      outcome = ResultKt.createFailure(e);
    }
    // On a throw, the wrapped failure is returned as the lambda's value instead of being rethrown,
    // so the caller receives it as the result.
    return outcome;
  }

  @Override
  public final Continuation create(final Object value, final Continuation $completion) {
    return new FirstAdSeedTask(this.dto, $completion);
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((FirstAdSeedTask)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
}
