/*
 * Returns a constant log text marking a finish event, built only on invoke, through one shared
 * static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class OnFinish extends Lambda implements Function0 {
    public static final OnFinish instance = new OnFinish();

    public OnFinish() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "onFinish";
    }
}
