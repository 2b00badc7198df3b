/*
 * Writes one formatted log line. It calls the supplied message function and treats a throw as no
 * message. It then passes source, action and the message, or "" if there is none, through
 * AdLogger.buildMessage. The result is logged under tag "ikLogs" plus logTag, with title and
 * detail in front. create stores the scope into L$0 and copies the captured values; invoke runs
 * the body at once without suspending.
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

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;

public final class AsyncLogWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $action;
    public final String $detail;
    public final int $level;
    public final String $logTag;
    public final Function0 $messageProvider;
    public final String $source;
    public final String $title;
    /**
     * Receives the CoroutineScope given to create.
     */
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
        asyncLogWriter.L$0 = obj;
        return asyncLogWriter;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AsyncLogWriter) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        String source = this.$source;
        String action = this.$action;
        int level = this.$level;
        String logTag = this.$logTag;
        String title = this.$title;
        String detail = this.$detail;
        Function0 messageProvider = this.$messageProvider;
        try {
            Result.Companion companion = Result.Companion;
            CompletableJob job = AdLogger.logJob;
            try {
                // A throwing supplier is caught here, so the line is still written, with an empty
                // message in place of the supplier's text.
                result = ((String) messageProvider.invoke());
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                result = (ResultKt.createFailure(th));
            }
            if ((result instanceof Result.Failure)) {
                result = null;
            }
            String message = (String) result;
            // A null message, whether returned or caused by a failed supplier, is passed on as ""
            // rather than null.
            String formatted = AdLogger.buildMessage(source, action, message == null ? "" : message);
            Object unit;
            // Levels 3 and 6 are Log.DEBUG and Log.ERROR. For example, level 6 with logTag "Ads",
            // title "load" and detail "ok" logs "load: ok " plus the formatted text as an error
            // under tag "ikLogsAds". Any other level writes nothing.
            if (level != 3) {
                if (level != 6) {
                    unit = Unit.INSTANCE;
                } else {
                    unit = Boxing.boxInt(Log.e("ikLogs" + logTag, title + ": " + detail + " " + formatted));
                }
            } else {
                unit = Boxing.boxInt(Log.d("ikLogs" + logTag, title + ": " + detail + " " + formatted));
            }
        } catch (Throwable th2) {
            Result.Companion companion3 = Result.Companion;
            ResultKt.createFailure(th2);
        }
        return Unit.INSTANCE;
    }
}
