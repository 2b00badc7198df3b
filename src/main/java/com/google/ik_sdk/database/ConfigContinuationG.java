/*
 * Keeps the resume state for getProdWidgetDetailByFormat, including the saved format and key. When
 * resumed, it calls that method again with itself as the continuation.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.dortalor.android.sdk.data.dto.pub.IKAdFormat;

import kotlin.coroutines.Continuation;

public final class ConfigContinuationG extends ContinuationImpl {
  public Object result;

  public int state;

  public IKAdFormat format;

  public String key;

  public final ConfigRepository repository;

  public ConfigContinuationG(final ConfigRepository repository,
      final Continuation $continuation) {
    super($continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    this.result = $result;
    this.state |= Integer.MIN_VALUE;
    // Both arguments are null; the saved values live in the format and key fields.
    return repository.getProdWidgetDetailByFormat(null, null, this);
  }
}
