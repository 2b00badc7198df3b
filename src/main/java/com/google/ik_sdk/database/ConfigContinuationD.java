/*
 * Keeps the resume state for getProdRewardDetail, including the saved key. When resumed, it calls
 * back into the repository with itself as the continuation.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigContinuationD extends ContinuationImpl {
  public String key;

  public Object result;

  public int state;

  public final ConfigRepository repository;

  public ConfigContinuationD(final ConfigRepository repository,
      final Continuation $continuation) {
    super($continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    // The key argument is passed as null; the saved value lives in the key field.
    return repository.getProdRewardDetail(null, this);
  }
}
