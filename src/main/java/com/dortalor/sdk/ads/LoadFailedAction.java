/*
 * Deferred action that reports a load failure built from a TaggedValue. The value's key becomes
 * the error message and its rank becomes the error code; each invoke reports the failure once
 * more.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadFailedAction extends Lambda implements Function0 {

    public final DortaLorAdLoadCallback callback;

    public final TaggedValue taggedValue;

    public LoadFailedAction(DortaLorAdLoadCallback dortaLorAdLoadCallback, TaggedValue taggedValue) {
        super(0);
        this.callback = dortaLorAdLoadCallback;
        this.taggedValue = taggedValue;
    }

    @Override
    public final Object invoke() {
        DortaLorAdLoadCallback dortaLorAdLoadCallback = this.callback;
        TaggedValue taggedValue = this.taggedValue;
        String str = taggedValue.key;
        // A null key gives an empty message.
        if (str == null) {
            str = "";
        }
        Integer num = taggedValue.rank;
        // A null rank falls back to the UNKNOWN code, while a rank of 0 is kept as 0.
        dortaLorAdLoadCallback.onAdFailedToLoad(new DortaLorAdError(str, num != null ? num.intValue() : DortaLorAdError.UNKNOWN.getCode()));
        return Unit.INSTANCE;
    }
}
