/*
 * Builds a log text only when invoked, made of "start run " followed by the stored tag.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class StartRunLog2 extends Lambda implements Function0 {
    public final String tag;

    public StartRunLog2(String tag) {
        super(0);
        this.tag = tag;
    }

    @Override
    public final String invoke() {
        return "start run " + tag;
    }
}
