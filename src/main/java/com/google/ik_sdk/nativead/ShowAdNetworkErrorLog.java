/*
 * A lazy log message: the text is built from the held error only when invoke is called, for
 * example "showAdNetwork_ error_ " followed by the error's toString.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

/** Log line of a loaded backup ad that no network loader can show. */
public final class ShowAdNetworkErrorLog extends Lambda implements Function0 {
    public final IKAdError error;

    public ShowAdNetworkErrorLog(IKAdError error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        return "showAdNetwork_ error_ " + this.error;
    }
}
