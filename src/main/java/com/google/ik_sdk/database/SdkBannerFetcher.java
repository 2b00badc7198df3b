package com.google.ik_sdk.database;

import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.Outcome;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendBlock;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Suspend block that reads the SDK banner config through the repository's commonFileDao.
 */
public final class SdkBannerFetcher extends SuspendBlock implements Function1 {
    public final AdConfigRepository repository;

    public SdkBannerFetcher(AdConfigRepository adConfigRepository, Continuation continuation) {
        super(1, continuation);
        this.repository = adConfigRepository;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new SdkBannerFetcher(repository, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SdkBannerFetcher) create((Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The marker call's result is unused, because this block never suspends.
        CoroutineIntrinsics.suspendedMarker();
        ResultHandler.throwOnFailure(obj);
        AdConfigRepository adConfigRepository = repository;
        Object result;
        try {
            Outcome.Companion companion = Outcome.Companion;
            // Any exception from the DAO read is caught here and turned into a failure result.
            result = Outcome.of(adConfigRepository.commonFileDao.getSDKBanner());
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.Companion;
            result = Outcome.of(ResultHandler.createFailure(th));
        }
        // A failed read returns null instead of throwing, so the caller cannot tell a failed read
        // from a missing value.
        if (Outcome.isFailure(result)) {
            return null;
        }
        return result;
    }
}
