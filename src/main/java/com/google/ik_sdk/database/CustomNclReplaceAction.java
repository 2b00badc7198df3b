package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the custom NCL config in memory and on disk; each step's failure is caught so later
 * steps still run.
 */
public final class CustomNclReplaceAction extends ga7 implements pu2 {
    public Object scope;
    public final IKSdkCustomNCLDto dto;
    public final ConfigRepository repository;

    public CustomNclReplaceAction(IKSdkCustomNCLDto iKSdkCustomNCLDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkCustomNCLDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per run keeps the dto and repository while binding the new continuation
        // and scope.
        CustomNclReplaceAction customNclReplaceAction = new CustomNclReplaceAction(this.dto, this.repository, continuation);
        customNclReplaceAction.scope = obj;
        return customNclReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((CustomNclReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        IKSdkCustomNCLDto nclDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 cacheEntry = ConfigCache.cacheEntry;
            // The entry pairs the current time in milliseconds with the dto, so the cached copy
            // can later be judged by age.
            zh5 entry = new zh5(m80.e(currentTimeMillis), nclDto);
            ConfigCache.nclEntry = entry;
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            // Deleting first means the table holds at most the single config inserted below; if
            // the delete fails, the insert still runs.
            configRepository.commonFileDao.deleteAllSDKConfigNCL();
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkCustomNCLDto insertDto = this.dto;
        Object outcome;
        try {
            // Only the insert's outcome is returned; earlier cache or delete failures are
            // swallowed.
            insertRepository.commonFileDao.insertConfigNCL(insertDto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        return aa6.a(outcome);
    }
}
