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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine job that caches the inline dto with the current time, then replaces the stored inline
 * rows.
 */
public final class SaveBannerInlineJob extends ga7 implements pu2 {
    public Object scope;
    public final ConfigRepository repository;

    public final IKSdkBannerInlineDto dto;

    public SaveBannerInlineJob(IKSdkBannerInlineDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Fresh job per run with the same dto and repository; the scope argument is kept.
        SaveBannerInlineJob $this$withSimpleState = new SaveBannerInlineJob(this.dto, this.repository, $completion);
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveBannerInlineJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        CoroutineScope $this$save;
        IKSdkBannerInlineDto inline;
        $this$save = (CoroutineScope) this.scope;
        inline = this.dto;
        // Cache update first; its errors are swallowed so the database steps still run.
        try {
            aa6.a aVar = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 current = IkSdkCache.emptyCache;
            zh5 entry = new zh5(m80.e(currentTimeMillis), inline);
            pp3.h(entry, "<set-?>");
            // The entry is assigned to sdkOpenCache.
            IkSdkCache.sdkOpenCache = entry;
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // A failed delete is ignored and the insert still runs.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllSDKBannerInline();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        Object outcome;
        // Only the insert's outcome reaches the caller.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKBannerInline(dto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar5 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        return aa6.a(outcome);
    }
}
