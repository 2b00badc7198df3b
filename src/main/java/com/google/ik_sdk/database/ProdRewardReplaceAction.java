package com.google.ik_sdk.database;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.zh5;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Replaces the reward config in memory and on disk; each step catches its own failure so the next
 * step still runs.
 */
public final class ProdRewardReplaceAction extends ga7 implements pu2 {
    public Object scope;
    public final IKSdkProdRewardDto dto;
    public final ConfigRepository repository;

    public ProdRewardReplaceAction(IKSdkProdRewardDto iKSdkProdRewardDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = iKSdkProdRewardDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the dto and repository, with the new
        // continuation and scope.
        ProdRewardReplaceAction prodRewardReplaceAction = new ProdRewardReplaceAction(this.dto, this.repository, continuation);
        prodRewardReplaceAction.scope = obj;
        return prodRewardReplaceAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ProdRewardReplaceAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        qp3.e();
        ba6.b(obj);
        IKSdkProdRewardDto rewardDto = this.dto;
        // Keep the new config in memory together with the time it was stored
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 cacheEntry = ConfigCache.cacheEntry;
            // The entry holds the current time in milliseconds alongside the dto, letting the
            // cached copy be judged by age.
            zh5 entry = new zh5(m80.e(currentTimeMillis), rewardDto);
            ConfigCache.rewardEntry = entry;
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        // Replace the stored config with the new one
        ConfigRepository configRepository = this.repository;
        try {
            // Deleting before inserting keeps a single stored reward config; if the delete fails
            // the insert is still tried.
            configRepository.commonFileDao.deleteAllSDKConfigReward();
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
        ConfigRepository insertRepository = this.repository;
        IKSdkProdRewardDto insertDto = this.dto;
        Object outcome;
        try {
            // The result of this insert alone is returned; earlier failures are discarded.
            insertRepository.commonFileDao.insertConfigReward(insertDto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            outcome = aa6.b(ba6.a(e));
        }
        return aa6.a(outcome);
    }
}
