/*
 * Deferred action that turns a caught Throwable into a load failure for the stored callback. The
 * error carries the throwable's message and the UNKNOWN error code. Each invoke reports the
 * failure again.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadExceptionAction extends Lambda implements Function0 {

    public final DortaLorAdLoadCallback callback;

    public final Throwable throwable;

    public LoadExceptionAction(DortaLorAdLoadCallback dortaLorAdLoadCallback, Throwable th) {
        super(0);
        this.callback = dortaLorAdLoadCallback;
        this.throwable = th;
    }

    @Override
    public final Object invoke() {
        DortaLorAdLoadCallback dortaLorAdLoadCallback = this.callback;
        String message = this.throwable.getMessage();
        // getMessage() can be null, for example on an exception built without a message; the error
        // then carries an empty message instead.
        if (message == null) {
            message = "";
        }
        dortaLorAdLoadCallback.onAdFailedToLoad(new DortaLorAdError(message, DortaLorAdError.UNKNOWN.getCode()));
        return Unit.INSTANCE;
    }
}
