/*
 * Coroutine body that saves a native config both to an in-memory cache and to the database. It
 * stores the config in IkSdkCache.openConfigCache, paired with the current time in milliseconds.
 * It then deletes every stored native row and inserts the new one, so after a successful run the
 * table holds just this record. Each step catches its own exceptions, so a failed cache write or
 * delete does not stop the insert.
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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNativeSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Coroutine scope handed in through create; it is cast but not otherwise used.
     */
    public Object scope;

    public final IKSdkNativeDto dto;

    public final ConfigRepository repository;

    public SaveNativeSaver(IKSdkNativeDto nativeDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = nativeDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each invocation gets a fresh instance carrying the same dto and repository, so separate
        // launches do not share the scope field.
        SaveNativeSaver saver = new SaveNativeSaver(this.dto, this.repository, continuation);
        saver.scope = value;
        return saver;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type throws. The body then
        // runs at once with Unit as the resume value.
        return ((SaveNativeSaver)this.create(((CoroutineScope)value), (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope)this.scope;
        IKSdkNativeDto nativeDto = this.dto;
        // Cache the config together with the time it was stored.
        try {
            Result.Companion factory = Result.Companion;
            Pair emptyCache = IkSdkCache.emptyCache;
            // The first element is the store time from System.currentTimeMillis, so readers of the
            // cache can judge the entry's age.
            Pair eventParam = new Pair(Boxing.boxLong(System.currentTimeMillis()), nativeDto);
            Intrinsics.checkNotNullParameter(eventParam, "<set-?>");
            IkSdkCache.openConfigCache = eventParam;
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            ResultKt.createFailure(throwable);
        }
        ConfigRepository deleteRepository = this.repository;
        try {
            // Clearing old rows first means the insert leaves only the new record. If the delete
            // throws, its failure is dropped and the insert still runs.
            deleteRepository.commonFileDao.deleteAllSDKNative();
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            ResultKt.createFailure(throwable);
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkNativeDto insertDto = this.dto;
        Object insertResult;
        try {
            insertRepository.commonFileDao.insertSDKNative(insertDto);
            insertResult = Unit.INSTANCE;
        }
        catch(Throwable throwable) {
            Result.Companion factory = Result.Companion;
            // Only the insert's outcome is returned, as Unit on success or as a failure value
            // rather than a thrown exception.
            insertResult = ResultKt.createFailure(throwable);
        }
        return insertResult;
    }
}
