/*
 * Produces a log line reporting AdRegistry.isAdReady(), read at the moment the text is built, for
 * example bdm value=true.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads3.AdRegistry;

import kotlin.jvm.functions.Function0;

public final class BdmValueLog extends Lambda<Object> implements Function0<Object> {
    public static final BdmValueLog INSTANCE = new BdmValueLog();

    public BdmValueLog() {
        super(0);
    }

    /**
     * Static, so the same text can be built without going through the lambda; invoke simply
     * delegates here.
     */
    public static String message() {
        StringBuilder stringBuilder = new StringBuilder("bdm value=");
        stringBuilder.append(AdRegistry.isAdReady());
        return stringBuilder.toString();
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
