package com.google.ik_sdk.database;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.ResultBox;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendLambda;
import ad.widget.show.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One-shot suspend block that reads the SDK reward config from the dao and gives null when the
 * read throws.
 */
public final class SdkRewardQuery extends SuspendLambda implements Function1 {
  public final AdConfigRepository repository;

  public SdkRewardQuery(final AdConfigRepository repository, final Continuation $completion) {
    super(1, $completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    CoroutineIntrinsics.getCoroutineSuspended();
    ResultHandler.throwOnFailure($result);
    final AdConfigRepository repo = repository;
    Object outcome;
    // Any Throwable from the dao read is caught and boxed instead of being thrown.
    try {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      outcome = ResultBox.wrap(repo.dao.getSDKReward());
    } catch (Throwable e) {
      final ResultBox.Companion companion = ResultBox.COMPANION;
      outcome = ResultBox.wrap(ResultHandler.createFailure(e));
    }
    // A failed read yields null, the same as a missing value.
    return ResultBox.isFailure(outcome) ? null : outcome;
  }

  @Override
  public final Continuation create(final Continuation $completion) {
    return new SdkRewardQuery(this.repository, $completion);
  }

  @Override
  public final Object invoke(final Object value) {
    return ((SdkRewardQuery)create((Continuation)value)).invokeSuspend(Unit.INSTANCE);
  }
}
