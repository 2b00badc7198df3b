/*
 * Log message supplier that appends ", process show no adNetwork valid!" to the given name when
 * invoked.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NoValidNetworkLog extends Lambda implements Function0 {
    public final String name;

    public NoValidNetworkLog(String str) {
        super(0);
        this.name = str;
    }

    @Override
    public final String invoke() {
        return this.name + ", process show no adNetwork valid!";
    }
}
