package com.google.ik_sdk.display;

import ad.widget.show.BaseSdkApplication;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.ik_sdk.ads4.AdLogger;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared start state for FairBid, written by FairBidAdListener.
 */
public abstract class AdConfigGate {
    public static boolean started;
    public static final AtomicBoolean starting = new AtomicBoolean();

    /** Whether the FairBid banner loader may be made: the FairBid SDK is there ({@link #isAvailable()}). */
    public static boolean isBackupEnabled() {
        return isAvailable();
    }

    public static boolean isAvailable() {
        Object result;
        boolean available;
        // Once mediation has started, the class check is skipped.
        if (started) {
            return true;
        }
        // The FairBid SDK is usable only if its classes are on the classpath.
        try {
            Class.forName(com.fyber.a.class.getName());
            AdLogger.logDebug("IKFairBidHelper", HasInitLog.INSTANCE);
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, including linkage errors, counts as absent, so this method never
            // throws.
            result = ResultKt.createFailure(th);
        }
        if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
            AdLogger.logDebug("IKFairBidHelper", NotInitLog.INSTANCE);
            available = false;
        } else {
            available = true;
        }
        if (!started) {
            BaseSdkApplication.Companion.getInstanceOrNull();
        }
        return available;
    }
}
