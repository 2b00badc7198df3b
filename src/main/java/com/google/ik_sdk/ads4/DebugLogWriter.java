/*
 * Logs a single line without the extra formatting step. It calls the message supplier and uses ""
 * when the supplier throws or returns null. It then writes msg, a colon and a space, and that
 * message under tag "ikLogs" plus the given tag. create copies the captured values and stores the
 * scope into L$0; invoke runs the body at once without suspending.
 */
package com.google.ik_sdk.ads4;

import android.util.Log;

import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DebugLogWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $level;
    public final Function0 $messageProvider;
    public final String $msg;
    public final String $tag;
    /**
     * Receives the CoroutineScope given to create.
     */
    public Object L$0;

    public DebugLogWriter(int level, String logTag, String message, Function0 messageProvider, Continuation continuation) {
        super(2, continuation);
        this.$level = level;
        this.$tag = logTag;
        this.$msg = message;
        this.$messageProvider = messageProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DebugLogWriter debugLogWriter = new DebugLogWriter(this.$level, this.$tag, this.$msg, this.$messageProvider, continuation);
        debugLogWriter.L$0 = obj;
        return debugLogWriter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebugLogWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        int level = this.$level;
        String tag = this.$tag;
        String msg = this.$msg;
        Function0 messageProvider = this.$messageProvider;
        try {
            Result.Companion companion = Result.Companion;
            try {
                // The inner catch turns a throwing supplier into an empty message instead of
                // skipping the log line.
                result = ((String) messageProvider.invoke());
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = (ResultKt.createFailure(th));
            }
            if ((result instanceof Result.Failure)) {
                result = null;
            }
            String message = (String) result;
            // A supplier that returns null is treated the same as one that threw.
            if (message == null) {
                message = "";
            }
            Object unit;
            // Only Log.DEBUG and Log.ERROR produce output; any other level is a no-op.
            if (level != Log.DEBUG) {
                if (level != Log.ERROR) {
                    unit = Unit.INSTANCE;
                } else {
                    // For example, tag "Ads", msg "show" and message "done" produce the error line
                    // "show: done" under tag "ikLogsAds".
                    unit = Boxing.boxInt(Log.e("ikLogs" + tag, msg + ": " + message));
                }
            } else {
                unit = Boxing.boxInt(Log.d("ikLogs" + tag, msg + ": " + message));
            }
        } catch (Throwable th2) {
            Result.Companion companion3 = Result.Companion;
            ResultKt.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
