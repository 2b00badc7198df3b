/*
 * Writes SDK log lines at debug, info, warning, error and verbose priority under one tag, each
 * prefixed with the calling file, method and line. Every log method builds a Throwable to get the
 * current stack and passes it to captureCallerInfo, which stores the caller's location in shared
 * static fields. formatMessage then reads those fields back. Within one call, the capture step
 * must come before the format step, or the line carries the location of the previous call.
 */
package com.dortalor.sdk.ads;

import android.util.Log;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class AdLogger {
    /**
     * These three fields are written by captureCallerInfo and read by the log methods, so they
     * always hold the location from the most recent capture.
     */
    public static String fileName = "";
    public static String methodName = "";
    public static String lineNumber = "";
    /**
     * The level is fixed at DEBUG, so the level check in every log method passes and every line is
     * written.
     */
    public static final LogLevel logLevel = LogLevel.DEBUG;

    // Records file, method and line of the stack frame at index 1
    public static void captureCallerInfo(StackTraceElement[] stackTraceElements) {
        try {
            Result.Companion companion = Result.Companion;
            // The trace is created inside the log method, so index 0 is that method and index 1 is
            // its caller. On a shorter array getOrNull returns null, and the fields then become
            // the text "null", with the line set to "0".
            StackTraceElement stackTraceElement = (StackTraceElement) ArraysKt.getOrNull(stackTraceElements, 1);
            fileName = String.valueOf(stackTraceElement != null ? stackTraceElement.getFileName() : null);
            StackTraceElement stackTraceElement2 = (StackTraceElement) ArraysKt.getOrNull(stackTraceElements, 1);
            methodName = String.valueOf(stackTraceElement2 != null ? stackTraceElement2.getMethodName() : null);
            StackTraceElement stackTraceElement3 = (StackTraceElement) ArraysKt.getOrNull(stackTraceElements, 1);
            lineNumber = String.valueOf(stackTraceElement3 != null ? stackTraceElement3.getLineNumber() : 0);
            Object result = Unit.INSTANCE;
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            Object result = ResultKt.createFailure(e);
        }
    }

    /**
     * Example: with methodName onCreate, lineNumber 42 and message hi, the result is
     * [onCreate:42]hi. The callers put the file name in front of it with no separator.
     */
    public static String formatMessage(String message) {
        String stringBuffer = new StringBuffer("[").append(methodName).append(":").append(lineNumber).append("]").append(message).toString();
        Intrinsics.checkNotNullExpressionValue(stringBuffer, "toString(...)");
        return stringBuffer;
    }

    public static final void logDebug(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        // The Throwable is created here so that its stack starts at this method, which the fixed
        // index 1 in captureCallerInfo depends on.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.d("demo_ad_log", fileName + formatMessage(message));
    }

    /** Debug line of the banner loads. */
    public static final void debug(String message) {
        logDebug(message);
    }

    /** The SDK's plain log line, at debug level. */
    public static final void log(String message) {
        logDebug(message);
    }

    /**
     * logError, logInfo, logVerbose and logWarning repeat logDebug's steps exactly and differ only
     * in the android.util.Log priority they write at.
     */
    public static final void logError(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.e("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logInfo(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.i("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logVerbose(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.v("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logWarning(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        Intrinsics.checkNotNullExpressionValue(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.w("demo_ad_log", fileName + formatMessage(message));
    }
}
