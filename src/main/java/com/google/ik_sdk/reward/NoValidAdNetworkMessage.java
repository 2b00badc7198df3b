/*
 * Lazy log text naming an ad network, built only on invoke; "netA" returns "netA, process show no
 * adNetwork valid!".
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class NoValidAdNetworkMessage extends Lambda implements Function0 {
    public final String adNetworkName;

    public NoValidAdNetworkMessage(String adNetworkName) {
        super(0);
        this.adNetworkName = adNetworkName;
    }

    @Override
    public final String invoke() {
        return adNetworkName + ", process show no adNetwork valid!";
    }
}
