package com.dortalor.sdk.ads;

import android.util.Log;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ms7;
import ad.widget.show.pp3;
import ad.widget.show.wr;

public abstract class AdLogger {
    public static String fileName = "";
    public static String methodName = "";
    public static String lineNumber = "";
    public static final LogLevel logLevel = LogLevel.DEBUG;

    // Records file, method and line of the stack frame at index 1
    public static void captureCallerInfo(StackTraceElement[] stackTraceElements) {
        try {
            aa6.a companion = aa6.b;
            StackTraceElement stackTraceElement = (StackTraceElement) wr.P(stackTraceElements, 1);
            fileName = String.valueOf(stackTraceElement != null ? stackTraceElement.getFileName() : null);
            StackTraceElement stackTraceElement2 = (StackTraceElement) wr.P(stackTraceElements, 1);
            methodName = String.valueOf(stackTraceElement2 != null ? stackTraceElement2.getMethodName() : null);
            StackTraceElement stackTraceElement3 = (StackTraceElement) wr.P(stackTraceElements, 1);
            lineNumber = String.valueOf(stackTraceElement3 != null ? stackTraceElement3.getLineNumber() : 0);
            aa6.b(ms7.a);
        } catch (Throwable e) {
            aa6.a companion = aa6.b;
            aa6.b(ba6.a(e));
        }
    }

    public static String formatMessage(String message) {
        String stringBuffer = new StringBuffer("[").append(methodName).append(":").append(lineNumber).append("]").append(message).toString();
        pp3.g(stringBuffer, "toString(...)");
        return stringBuffer;
    }

    public static final void logDebug(String message) {
        pp3.h(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        pp3.g(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.d("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logError(String message) {
        pp3.h(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        pp3.g(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.e("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logInfo(String message) {
        pp3.h(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        pp3.g(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.i("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logVerbose(String message) {
        pp3.h(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        pp3.g(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.v("demo_ad_log", fileName + formatMessage(message));
    }

    public static final void logWarning(String message) {
        pp3.h(message, "message");
        if (logLevel != LogLevel.DEBUG) {
            return;
        }
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        pp3.g(stackTrace, "getStackTrace(...)");
        captureCallerInfo(stackTrace);
        Log.w("demo_ad_log", fileName + formatMessage(message));
    }
}
