/*
 * Init callback for the TormeRa SDK. Both outcomes clear SdkInitializer.initStarted, but only
 * success sets SdkInitializer.initialized, which TormeRaAdapter.loadAd reads to choose between
 * loading at once and launching its delayed job.
 */
package com.google.ik_sdk.init;

import vendor.runtime.core.PlayGapInitCallback;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.AdLogger;

import io.tormera.sdk.InitError;

import kotlinx.coroutines.CompletableJob;

/**
 * Receives the TormeRa init result and updates the shared init flags in SdkInitializer.
 */
public final class TormeRaInitListener implements PlayGapInitCallback {
    @Override
    public final void onInitializationError(InitError initError) {
        Intrinsics.checkNotNullParameter(initError, "error");
        // On error, initialized is left unchanged, and the error text is built only when
        // LogInitError is invoked.
        SdkInitializer.initStarted.set(false);
        CompletableJob completableJob = AdLogger.job;
        AdLogger.logError("IKTormeRaHelper", new LogInitError(initError));
    }

    @Override
    public final void onInitialized() {
        SdkInitializer.initStarted.set(false);
        SdkInitializer.initialized = true;
        SdkInitializer.initialized = true;
        CompletableJob completableJob = AdLogger.job;
        AdLogger.logDebug("IKTormeRaHelper", LogInitialized.INSTANCE);
    }
}
