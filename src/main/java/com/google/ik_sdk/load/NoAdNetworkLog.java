/*
 * Builds, only when invoked, the log line for the case where no valid ad network is found for
 * showing. For example, tag "t" gives "t, process show no adNetwork valid!".
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoAdNetworkLog extends Lambda implements Function0 {
    public final String tag;

    public NoAdNetworkLog(String str) {
        super(0);
        this.tag = str;
    }

    @Override
    public final String invoke() {
        return this.tag + ", process show no adNetwork valid!";
    }
}
