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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that saves the reward config. It updates rewardCache, deletes the stored rows and then
 * inserts the dto.
 */
public final class SaveRewardAction extends ga7 implements pu2 {

    public Object L$0;
    public final IKSdkRewardDto dto;

    public final ConfigRepository repository;

    public SaveRewardAction(IKSdkRewardDto rewardDto, ConfigRepository configRepository, Continuation continuation) {
        super(2, continuation);
        this.dto = rewardDto;
        this.repository = configRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveRewardAction saveRewardAction = new SaveRewardAction(this.dto, this.repository, continuation);
        saveRewardAction.L$0 = obj;
        return saveRewardAction;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SaveRewardAction) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        // The three steps are guarded separately, so an exception in one does not skip the ones
        // after it.
        qp3.e();
        ba6.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        IKSdkRewardDto rewardDto = this.dto;
        try {
            aa6.a companion = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 emptyCache = IkSdkCache.emptyCache;
            // Records the save time in milliseconds. Entries created at startup hold 0, so this
            // entry is always newer.
            zh5 cacheEntry = new zh5(m80.e(currentTimeMillis), rewardDto);
            pp3.h(cacheEntry, "<set-?>");
            IkSdkCache.rewardCache = cacheEntry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        try {
            // The delete comes before the insert, so exactly the new row remains if both succeed.
            this.repository.commonFileDao.deleteAllSDKReward();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(th));
        }
        ConfigRepository configRepository = this.repository;
        IKSdkRewardDto dtoToInsert = this.dto;
        try {
            configRepository.commonFileDao.insertSDKReward(dtoToInsert);
            result = aa6.b(ms7.a);
        } catch (Throwable th2) {
            aa6.a companion = aa6.b;
            result = aa6.b(ba6.a(th2));
        }
        // Only the outcome of the insert is returned. Errors from the cache update or the delete
        // are discarded.
        return aa6.a(result);
    }
}
