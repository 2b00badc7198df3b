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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine job that caches the banner-collapse dto with the current time, then replaces the
 * stored banner-collapse rows.
 */
public final class SaveBannerCollapseJob extends ga7 implements pu2 {
    public Object scope;
    public final ConfigRepository repository;

    public final IKSdkBannerCollapseDto dto;

    public SaveBannerCollapseJob(IKSdkBannerCollapseDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Copies dto and repository into a fresh job and keeps the scope argument.
        SaveBannerCollapseJob $this$withSimpleState = new SaveBannerCollapseJob(this.dto, this.repository, $completion);
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveBannerCollapseJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        CoroutineScope $this$save;
        IKSdkBannerCollapseDto collapse;
        $this$save = (CoroutineScope) this.scope;
        collapse = this.dto;
        // The cache step comes before the database steps and its errors are swallowed.
        try {
            aa6.a aVar = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 current = IkSdkCache.emptyCache;
            zh5 entry = new zh5(m80.e(currentTimeMillis), collapse);
            pp3.h(entry, "<set-?>");
            // The entry is assigned to prodNativeCache.
            IkSdkCache.prodNativeCache = entry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // Delete before insert keeps a single row; a failed delete does not stop the insert.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllSDKBannerCollapse();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        Object outcome;
        // Only the insert's result is returned.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKBannerCollapse(dto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar5 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        return aa6.a(outcome);
    }
}
