/*
 * Supplies the fixed log text for showing an already available ad during a network show; its
 * INSTANCE is stateless.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAvailableAdMessage extends Lambda implements Function0 {
    public static final ShowAvailableAdMessage INSTANCE = new ShowAvailableAdMessage();

    public ShowAvailableAdMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork_ showAvailableAd";
    }
}
