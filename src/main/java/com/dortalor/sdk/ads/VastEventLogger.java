/*
 * Sends VAST playback events and errors to Firebase Analytics. Events are named Vast and
 * vast_error, and each carries action_name, action_type and ad_network string parameters. Logging
 * never throws to callers: the two builders catch Exception and logEvent catches any Throwable. A
 * null context means nothing is sent.
 */
package com.dortalor.sdk.ads;

import android.content.Context;
import android.os.Bundle;

import kotlin.Result;
import kotlin.ResultKt;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class VastEventLogger {

    // Any failure while logging to Firebase is swallowed.
    public static void logEvent(Context context, String name, Bundle params) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            Unit unit = null;
            FirebaseAnalytics firebaseAnalytics = null;
            // With a null context Firebase is never reached and no event is logged.
            if (context != null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(context);
            }
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(name, params);
                unit = Unit.INSTANCE;
            }
            result = unit;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            result = ResultKt.createFailure(th);
        }
        result = result instanceof Result.Failure ? null : result;
    }

    public static void logVastEvent(Context context, String actionName, String network, String actionType) {
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action_name", actionName);
            // A null network is recorded as unknown so the parameter is always present; a null
            // actionType is passed on as it is.
            if (network == null) {
                network = "unknown";
            }
            bundle.putString("ad_network", network);
            bundle.putString("action_type", actionType);
            logEvent(context, "Vast", bundle);
        } catch (Exception unused) {
        }
    }

    /**
     * The arguments come in a different order from logVastEvent: the type comes before the name
     * here.
     */
    public static void logVastError(Context context, String actionType, String actionName, String network) {
        Intrinsics.checkNotNullParameter(actionType, "actionType");
        Intrinsics.checkNotNullParameter(actionName, "actionName");
        try {
            Bundle bundle = new Bundle();
            bundle.putString("action_name", actionName);
            bundle.putString("action_type", actionType);
            if (network == null) {
                network = "unknown";
            }
            bundle.putString("ad_network", network);
            logEvent(context, "vast_error", bundle);
        } catch (Exception unused) {
        }
    }
}
