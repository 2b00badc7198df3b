/*
 * Coroutine body that replaces the stored MREC config in the database. It builds a timestamped
 * pair of the config and null-checks it, then deletes every stored MREC row and inserts the given
 * config. The delete and insert each catch their own exceptions, so a failed delete still lets the
 * insert run. Only the insert's outcome is returned, as Unit or as a failure value.
 */
package com.google.ik_sdk.database;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveMrecSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed in through create; it is cast but not otherwise used.
     */
    public Object scope;

    public final IKSdkMRECDto dto;

    public final ConfigRepository repository;

    public SaveMrecSaver(IKSdkMRECDto mrecDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = mrecDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance carrying the same dto and repository, so separate
        // launches do not share the scope field.
        SaveMrecSaver saver = new SaveMrecSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type throws. The body then
        // runs at once with Unit as the resume value.
        return ((SaveMrecSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkMRECDto mrecDto = this.dto;
        try {
            Result.Companion factory = Result.Companion;
            Pair emptyCache = IkSdkCache.emptyCache;
            Intrinsics.checkNotNullParameter(new Pair(Boxing.boxLong(System.currentTimeMillis()), mrecDto), "<set-?>");
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            // The failure is only wrapped and dropped, and the method goes on to the delete.
            ResultKt.createFailure(throwable);
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // Clearing old rows first means the insert leaves only the new record. If the delete
            // throws, the insert still runs.
            deleteRepository.commonFileDao.deleteAllSDKMREC();
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            ResultKt.createFailure(throwable);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkMRECDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKMREC(insertDto);
            insertResult = Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            // The insert's exception is returned as a failure value rather than thrown, so callers
            // must check for Result.Failure.
            insertResult = ResultKt.createFailure(throwable);
        }
        return insertResult;
    }
}
