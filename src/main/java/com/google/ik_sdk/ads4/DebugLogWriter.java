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

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that writes "msg: message" to Logcat at debug or error level.
 */
public final class DebugLogWriter extends SuspendBlock implements SuspendFunction2 {
    public final int $level;
    public final Function0 $messageProvider;
    public final String $msg;
    public final String $tag;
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
        // Keeps the receiving scope, which invokeSuspend reads back from L$0.
        debugLogWriter.L$0 = obj;
        return debugLogWriter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DebugLogWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineIntrinsics.suspendedMarker();
        ResultHandler.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        int level = this.$level;
        String tag = this.$tag;
        String msg = this.$msg;
        Function0 messageProvider = this.$messageProvider;
        try {
            Outcome.Companion companion = Outcome.Companion;
            // A throwing message provider is caught, so the log call still runs.
            try {
                result = Outcome.of((String) messageProvider.invoke());
            } catch (Throwable th) {
                Outcome.Companion companion2 = Outcome.Companion;
                result = Outcome.of(ResultHandler.createFailure(th));
            }
            if (Outcome.isFailure(result)) {
                result = null;
            }
            String message = (String) result;
            // A null or failed message is logged as an empty string after the colon.
            if (message == null) {
                message = "";
            }
            Object unit;
            // Only level 3 (Log.DEBUG) and level 6 (Log.ERROR) produce output; any other level is
            // a no-op.
            if (level != 3) {
                if (level != 6) {
                    unit = UnitValue.INSTANCE;
                } else {
                    unit = BooleanBoxer.boxInt(Log.e("ikLogs" + tag, msg + ": " + message));
                }
            } else {
                unit = BooleanBoxer.boxInt(Log.d("ikLogs" + tag, msg + ": " + message));
            }
            Outcome.of(unit);
        } catch (Throwable th2) {
            Outcome.Companion companion3 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th2));
        }
        return UnitValue.INSTANCE;
    }
}
