/*
 * Keeps the resume state for getProdWidgetDto. When resumed, it records the result and re-enters
 * that method with itself as the continuation.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ConfigContinuationF extends ContinuationImpl {
  public Object result;

  public int state;

  public final ConfigRepository repository;

  public ConfigContinuationF(final ConfigRepository repository,
      final Continuation $continuation) {
    super($continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    // The top bit of state marks this object as a resumed frame.
    this.state |= Integer.MIN_VALUE;
    return repository.getProdWidgetDto(this);
  }
}
