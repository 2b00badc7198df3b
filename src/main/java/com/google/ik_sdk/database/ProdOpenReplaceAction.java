package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the open config in memory and on disk; each step catches its own failure so the next
 * still runs.
 */
public final class ProdOpenReplaceAction extends ga7 implements pu2 {
    public Object scope;
    public final IKSdkProdOpenDto dto;
    public final ConfigRepository repository;

    public ProdOpenReplaceAction(IKSdkProdOpenDto iKSdkProdOpenDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdOpenDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance holding the same dto and repository with the new
        // continuation and scope.
        ProdOpenReplaceAction prodOpenReplaceAction = new ProdOpenReplaceAction(this.dto, this.repository, continuation);
        prodOpenReplaceAction.scope = obj;
        return prodOpenReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProdOpenReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        IKSdkProdOpenDto openDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 cacheEntry = ConfigCache.cacheEntry;
            // The cache entry stores the current time in milliseconds beside the dto, so its age
            // can be checked later.
            zh5 entry = new zh5(m80.e(currentTimeMillis), openDto);
            ConfigCache.openEntry = entry;
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            // Clearing the table before inserting keeps one stored open config; a failed delete
            // does not stop the insert.
            configRepository.commonFileDao.deleteAllSDKConfigOpen();
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdOpenDto insertDto = this.dto;
        Object outcome;
        try {
            // Only this insert's result is returned; cache and delete failures are dropped.
            insertRepository.commonFileDao.insertConfigOpen(insertDto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        return aa6.a(outcome);
    }
}
