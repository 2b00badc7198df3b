/*
 * Zero-argument lambda returning the fixed log text for a failed connection, exposed through a
 * single shared instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ConnectFail extends Lambda implements Function0 {
    public static final ConnectFail instance = new ConnectFail();

    public ConnectFail() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "connect fail";
    }
}
