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

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine job that stamps an audio-icon entry with the current time, then replaces the stored
 * audio icons with the given dto.
 */
public final class SaveAudioIconsJob extends ga7 implements pu2 {
    public Object scope;
    public final ConfigRepository repository;

    public final IKSdkAudioIconDto dto;

    public SaveAudioIconsJob(IKSdkAudioIconDto $dto, ConfigRepository $repository, Continuation $completion) {
        super(2, $completion);
        this.dto = $dto;
        this.repository = $repository;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // Each run gets a fresh job carrying the same dto and repository; the scope argument is
        // kept on the copy.
        SaveAudioIconsJob $this$withSimpleState = new SaveAudioIconsJob(this.dto, this.repository, $completion);
        $this$withSimpleState.scope = value;
        return $this$withSimpleState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveAudioIconsJob) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(ms7.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        qp3.e();
        ba6.b($result);
        CoroutineScope $this$save;
        IKSdkAudioIconDto sdkAudioIconDto;
        $this$save = (CoroutineScope) this.scope;
        sdkAudioIconDto = this.dto;
        // The cache step runs first and its failure is swallowed, so the database steps still run.
        try {
            aa6.a aVar = aa6.b;
            long currentTimeMillis = System.currentTimeMillis();
            zh5 current = IkSdkCache.emptyCache;
            // The entry built here is only checked, not assigned to any cache field.
            pp3.h(new zh5(m80.e(currentTimeMillis), sdkAudioIconDto), "<set-?>");
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // Delete-then-insert keeps at most the one new row; a failed delete is ignored and the
        // insert still runs.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.deleteAllSDKAudioIcon();
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar3 = aa6.b;
            aa6.b(ba6.a(th));
        }
        Object outcome;
        // Only the insert's outcome is returned, so delete errors never reach the caller.
        try {
            ConfigRepository $this$safeCall$iv = repository;
            $this$safeCall$iv.commonFileDao.insertSDKAudioIcon(dto);
            outcome = aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a aVar5 = aa6.b;
            outcome = aa6.b(ba6.a(th));
        }
        return aa6.a(outcome);
    }
}
