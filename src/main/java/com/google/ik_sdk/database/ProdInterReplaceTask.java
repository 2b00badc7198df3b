/*
 * Suspend lambda with two arguments that replaces the production inter config in three steps.
 * First it stores the dto in IkSdkCache.sdkNativeCache with the current time, then it clears the
 * SDK inter config through commonFileDao, then it inserts the dto. Each step has its own try, so a
 * failure in one does not stop the next. Only a failure in the insert reaches the caller, as the
 * returned failure value.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class ProdInterReplaceTask extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Holds the first invoke argument, set by create.
   */
  public Object scope;

  public final IKSdkProdInterDto dto;

  public final ConfigRepository repository;

  public ProdInterReplaceTask(final IKSdkProdInterDto dto, final ConfigRepository repository,
      final Continuation $completion) {
    super(2, $completion);
    this.dto = dto;
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(final Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    final CoroutineScope scope = (CoroutineScope)this.scope;
    final IKSdkProdInterDto dto = this.dto;
    try {
      final Result.Companion companion = Result.Companion;
      final long now = System.currentTimeMillis();
      final Pair old = IkSdkCache.sdkNativeCache;
      // The cache is overwritten before any database work, so it holds the new dto even if the
      // delete or insert later throws.
      IkSdkCache.sdkNativeCache = new Pair(Boxing.boxLong(now), dto);
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      ResultKt.createFailure(e);
    }
    final ConfigRepository repo = repository;
    try {
      // Clearing runs before the insert so the new dto is written last. If the delete throws, the
      // failure is dropped and the insert still runs.
      repo.commonFileDao.deleteAllSDKConfigInter();
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      ResultKt.createFailure(e);
    }
    final ConfigRepository repo_1 = repository;
    final IKSdkProdInterDto dto_1 = this.dto;
    Object outcome;
    try {
      // Only this step decides the outcome: Unit on success, or the wrapped failure, which is
      // returned rather than thrown.
      repo_1.commonFileDao.insertConfigInter(dto_1);
      outcome = Unit.INSTANCE;
    } catch (Throwable e) {
      final Result.Companion companion = Result.Companion;
      outcome = ResultKt.createFailure(e);
    }
    return outcome;
  }

  @Override
  public final Continuation create(final Object value, final Continuation $completion) {
    final ProdInterReplaceTask scope = new ProdInterReplaceTask(this.dto, repository, $completion);
    // The scope is kept on the new instance because invokeSuspend reads it back from this field.
    scope.scope = value;
    return scope;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    return ((ProdInterReplaceTask)create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
  }
}
