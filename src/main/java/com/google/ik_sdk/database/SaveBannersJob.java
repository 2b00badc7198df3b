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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine job that caches the banner dto with the current time, then replaces the stored
 * banners.
 */
public final class SaveBannersJob extends ga7 implements pu2 {
    public Object scope;
    public final ConfigRepository repository;

    public final IKSdkBannerDto dto;

    public SaveBannersJob(IKSdkBannerDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each run gets a fresh job with the same dto and repository; the scope argument is stored
        // on it.
        SaveBannersJob $this$withSimpleState = new SaveBannersJob(this.dto, this.repository, $completion);
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveBannersJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        CoroutineScope $this$save;
        IKSdkBannerDto sdkBannerDto;
        $this$save = (CoroutineScope) this.scope;
        sdkBannerDto = this.dto;
        // The cache step runs first and its errors are swallowed, so the database is still
        // updated.
        try {
            aa6.a aVar = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 current = IkSdkCache.emptyCache;
            // For example, a save at 1700000000000 ms yields an entry holding that timestamp and
            // the dto.
            zh5 entry = new zh5(m80.e(currentTimeMillis), sdkBannerDto);
            pp3.h(entry, "<set-?>");
            // The fresh entry goes into rewardConfigCache.
            IkSdkCache.rewardConfigCache = entry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // A delete failure is ignored; the insert below still runs, so rows may then accumulate.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllSDKBanner();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        Object outcome;
        // Only the insert's outcome is returned to the caller.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKBanner(dto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar5 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        return aa6.a(outcome);
    }
}
