package com.google.ik_sdk.ads4;

import android.util.Log;

import ad.widget.show.BooleanBoxer;
import ad.widget.show.CoroutineIntrinsics;
import ad.widget.show.Outcome;
import ad.widget.show.ResultHandler;
import ad.widget.show.SuspendBlock;
import ad.widget.show.SuspendFunction2;
import ad.widget.show.UnitValue;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that builds a log line from a lazy message and writes it to Logcat at debug or
 * error level.
 */
public final class AsyncLogWriter extends SuspendBlock implements SuspendFunction2 {
    public final String $action;
    public final String $detail;
    public final int $level;
    public final String $logTag;
    public final Function0 $messageProvider;
    public final String $source;
    public final String $title;
    public Object L$0;

    public AsyncLogWriter(String sourceName, String callerTag, int level, String logTag, String title, String detail, Function0 messageProvider, Continuation continuation) {
        super(2, continuation);
        this.$source = sourceName;
        this.$action = callerTag;
        this.$level = level;
        this.$logTag = logTag;
        this.$title = title;
        this.$detail = detail;
        this.$messageProvider = messageProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AsyncLogWriter asyncLogWriter = new AsyncLogWriter(this.$source, this.$action, this.$level, this.$logTag, this.$title, this.$detail, this.$messageProvider, continuation);
        // Keeps the receiving coroutine scope, which invokeSuspend reads back from L$0.
        asyncLogWriter.L$0 = obj;
        return asyncLogWriter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AsyncLogWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineIntrinsics.suspendedMarker();
        ResultHandler.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String source = this.$source;
        String action = this.$action;
        int level = this.$level;
        String logTag = this.$logTag;
        String title = this.$title;
        String detail = this.$detail;
        Function0 messageProvider = this.$messageProvider;
        try {
            Outcome.Companion companion = Outcome.Companion;
            CompletableJob job = AdLogger.logJob;
            // The message provider may throw, and that failure must not cancel the log call, so it
            // is caught here.
            try {
                result = Outcome.of((String) messageProvider.invoke());
            } catch (Throwable th) {
                Outcome.Companion companion2 = Outcome.Companion;
                result = Outcome.of(ResultHandler.createFailure(th));
            }
            // A failed provider becomes null here and then an empty string, so the log line is
            // still written.
            if (Outcome.isFailure(result)) {
                result = null;
            }
            String message = (String) result;
            String formatted = AdLogger.buildMessage(source, action, message == null ? "" : message);
            Object unit;
            // Only level 3 (Log.DEBUG) and level 6 (Log.ERROR) write anything; every other level
            // is silently dropped.
            if (level != 3) {
                if (level != 6) {
                    unit = UnitValue.INSTANCE;
                } else {
                    // The tag is "ikLogs" plus logTag, for example logTag "Ads" gives "ikLogs" +
                    // "Ads" as the tag.
                    unit = BooleanBoxer.boxInt(Log.e("ikLogs" + logTag, title + ": " + detail + " " + formatted));
                }
            } else {
                unit = BooleanBoxer.boxInt(Log.d("ikLogs" + logTag, title + ": " + detail + " " + formatted));
            }
            Outcome.of(unit);
        } catch (Throwable th2) {
            Outcome.Companion companion3 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th2));
        }
        return UnitValue.INSTANCE;
    }
}
