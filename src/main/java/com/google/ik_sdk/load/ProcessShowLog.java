/*
 * Builds, only when invoked, the log line naming the network chosen for showing. For example, tag
 * "t" and network "n" give "t, process show adNetwork=n".
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProcessShowLog extends Lambda implements Function0 {
    public final String tag;
    public final String adNetwork;

    public ProcessShowLog(String str, String str2) {
        super(0);
        this.tag = str;
        this.adNetwork = str2;
    }

    @Override
    public final String invoke() {
        return this.tag + ", process show adNetwork=" + this.adNetwork;
    }
}
