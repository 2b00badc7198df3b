package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pp3;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that replaces the native full-screen config in memory and on disk. It is created
 * per call through create, and the scope is kept in L$0.
 */
public final class SaveNativeFullScreenAction extends ga7 implements pu2 {

    public Object L$0;
    public final IKSdkNativeFullScreenDto dto;

    public final ConfigRepository repository;

    public SaveNativeFullScreenAction(IKSdkNativeFullScreenDto dto, ConfigRepository repository, Continuation continuation) {
        super(2, continuation);
        this.dto = dto;
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveNativeFullScreenAction saveNativeFullScreenAction = new SaveNativeFullScreenAction(this.dto, this.repository, continuation);
        saveNativeFullScreenAction.L$0 = obj;
        return saveNativeFullScreenAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveNativeFullScreenAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Each step sits in its own try block, so a failure in the cache update or the delete does
        // not stop the insert.
        qp3.e();
        ba6.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IKSdkNativeFullScreenDto dto = this.dto;
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 emptyCache = IkSdkCache.emptyCache;
            // Stamps the entry with the current wall-clock time in milliseconds. The static
            // initial entries use 0, so any saved entry counts as newer.
            zh5 cacheEntry = new zh5(m80.e(currentTimeMillis), dto);
            pp3.h(cacheEntry, "<set-?>");
            IkSdkCache.nativeFullScreenCache = cacheEntry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        try {
            // The delete runs before the insert so that the table holds only the row for this dto.
            this.repository.commonFileDao.deleteAllSDKNativeFullScreen();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        ConfigRepository configRepository = this.repository;
        IKSdkNativeFullScreenDto dtoToInsert = this.dto;
        try {
            configRepository.commonFileDao.insertSDKNativeFullScreen(dtoToInsert);
            result = aa6.b(ms7.a);
        } catch (Throwable th2) {
            aa6.a companion = aa6.b;
            result = aa6.b(ba6.a(th2));
        }
        // Only the insert's outcome is passed on. Failures in the cache update or the delete are
        // wrapped and then dropped.
        return aa6.a(result);
    }
}
