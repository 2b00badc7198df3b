/*
 * Log message supplier that, when invoked, combines the given name with the network chosen for
 * showing, as ", process show adNetwork=".
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ProcessShowLogSupplier extends Lambda implements Function0 {
    public final String name;
    public final String adNetwork;

    public ProcessShowLogSupplier(String str, String str2) {
        super(0);
        this.name = str;
        this.adNetwork = str2;
    }

    @Override
    public final String invoke() {
        return this.name + ", process show adNetwork=" + this.adNetwork;
    }
}
