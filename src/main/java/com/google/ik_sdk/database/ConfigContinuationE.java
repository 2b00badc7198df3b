/*
 * Keeps the resume state for getProdRewardDto. When resumed, it records the result and calls that
 * method again with itself as the continuation.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigContinuationE extends ContinuationImpl {
  public Object result;

  public int state;

  public final ConfigRepository repository;

  public ConfigContinuationE(final ConfigRepository repository,
      final Continuation $continuation) {
    super($continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The top bit of state marks this object as a resumed frame.
    this.state |= Integer.MIN_VALUE;
    return repository.getProdRewardDto(this);
  }
}
