package com.google.ik_sdk.database;

import ad.widget.show.BooleanBoxer;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.EventParam;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine block that seeds the widget config cache with the given dto when the cache holds no
 * value.
 */
public final class FirstAdSeedTask extends SuspendLambda implements SuspendFunction2 {
  public final IKSdkFirstAdDto dto;

  public FirstAdSeedTask(final IKSdkFirstAdDto dto, final Continuation $completion) {
    super(2, $completion);
    this.dto = dto;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    CoroutineIntrinsics.getCoroutineSuspended();
    ResultHandler.throwOnFailure($result);
    final IKSdkFirstAdDto dto = this.dto;
    Object outcome;
    try {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      // The current time is taken before the check and stored with the dto as the fill time.
      final long now = System.currentTimeMillis();
      // Only seed the cache while it holds no value yet
      if (LerpExtensions.widgetConfigCache.getSecond() == null) {
        LerpExtensions.widgetConfigCache = new EventParam(BooleanBoxer.box(now), dto);
      }
      // If a value is already cached nothing changes, so the first dto stays until replaced
      // elsewhere.
      outcome = ResultBox.wrap(Unit.INSTANCE);
    } catch (Throwable e) {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      outcome = ResultBox.wrap(ResultHandler.createFailure(e));
    }
    return ResultBox.box(outcome);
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
