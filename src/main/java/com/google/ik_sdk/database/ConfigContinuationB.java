/*
 * Keeps the resume state for the repository's getRewardDto. When resumed, it stores the result and
 * calls that method again, passing itself as the continuation.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigContinuationB extends ContinuationImpl {
  public Object result;

  public int state;

  public final ConfigRepository repository;

  public ConfigContinuationB(final ConfigRepository repository,
      final Continuation $continuation) {
    super($continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // Sets the top bit of state so the re-entered call sees a resumed frame.
    this.state |= Integer.MIN_VALUE;
    return repository.getRewardDto(this);
  }
}
