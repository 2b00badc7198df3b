/*
 * Deferred action that reports DortaLorAdError.DECRYPT_ERROR to the stored load callback when
 * invoked. It returns Unit so it can fill a Kotlin () -> Unit slot, and every invoke reports the
 * error again.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DecryptErrorLoadAction extends Lambda implements Function0 {

    public final DortaLorAdLoadCallback callback;

    public DecryptErrorLoadAction(DortaLorAdLoadCallback dortaLorAdLoadCallback) {
        super(0);
        this.callback = dortaLorAdLoadCallback;
    }

    @Override
    public final Object invoke() {
        this.callback.onAdFailedToLoad(DortaLorAdError.DECRYPT_ERROR);
        return Unit.INSTANCE;
    }
}
