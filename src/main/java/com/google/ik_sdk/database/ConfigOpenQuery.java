/*
 * Suspend lambda with one argument that reads the open config through the repository's
 * commonFileDao. It returns the row, or null if the read throws. Each invoke builds a new instance
 * bound to the given continuation and runs its body at once, because the body never suspends.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ConfigOpenQuery extends SuspendLambda implements Function1<Object, Object> {
  public final ConfigRepository repository;

  public ConfigOpenQuery(final ConfigRepository repository, final Continuation $completion) {
    super(1, $completion);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows at once if the lambda was started with a failed result.
    ResultKt.throwOnFailure($result);
    final ConfigRepository repo = repository;
    Object outcome;
    try {
      final Result.Companion companion = Result.Companion;
      // Any Throwable from the read is caught below and wrapped as a failure.
      outcome = repo.commonFileDao.getConfigOpen();
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      outcome = ResultKt.createFailure(e);
    }
    // A wrapped failure becomes null rather than being rethrown, so callers get null instead of an
    // exception.
    return (outcome instanceof Result.Failure) ? null : outcome;
  }

  @Override
  public final Continuation create(final Continuation $completion) {
    return new ConfigOpenQuery(this.repository, $completion);
  }

  @Override
  public final Object invoke(final Object value) {
    return ((ConfigOpenQuery)create((Continuation)value)).invokeSuspend(Unit.INSTANCE);
  }
}
