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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that writes the open-ad config to openCache and then replaces the stored row. It has
 * the same three-step shape as the other save actions.
 */
public final class SaveOpenAction extends ga7 implements pu2 {

    public Object L$0;
    public final IKSdkOpenDto dto;

    public final ConfigRepository repository;

    public SaveOpenAction(IKSdkOpenDto openDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = openDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveOpenAction saveOpenAction = new SaveOpenAction(this.dto, this.repository, continuation);
        saveOpenAction.L$0 = obj;
        return saveOpenAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveOpenAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // Each of the cache, delete and insert steps catches its own Throwable, so the steps
        // continue even after an earlier one fails.
        qp3.e();
        ba6.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IKSdkOpenDto openDto = this.dto;
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 emptyCache = IkSdkCache.emptyCache;
            // The entry's timestamp is the save time in epoch milliseconds, which is always later
            // than the initial value of 0.
            zh5 cacheEntry = new zh5(m80.e(currentTimeMillis), openDto);
            pp3.h(cacheEntry, "<set-?>");
            IkSdkCache.openCache = cacheEntry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        try {
            // Clearing the table first leaves a single current row after the insert below.
            this.repository.commonFileDao.deleteAllSDKOpen();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        ConfigRepository configRepository = this.repository;
        IKSdkOpenDto dtoToInsert = this.dto;
        try {
            configRepository.commonFileDao.insertSDKOpen(dtoToInsert);
            result = aa6.b(ms7.a);
        } catch (Throwable th2) {
            aa6.a companion = aa6.b;
            result = aa6.b(ba6.a(th2));
        }
        // The result reflects only the insert. An earlier failure goes unreported.
        return aa6.a(result);
    }
}
