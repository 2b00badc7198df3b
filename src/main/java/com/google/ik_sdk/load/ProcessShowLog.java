package com.google.ik_sdk.load;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log line naming the network picked for showing, e.g. "t, process show adNetwork=<network>".
 */
public final class ProcessShowLog extends LambdaFunction0 implements Function0 {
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
