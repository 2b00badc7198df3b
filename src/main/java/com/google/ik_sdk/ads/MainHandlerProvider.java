/*
 * Zero-argument function that builds a Handler bound to the main looper. The single shared
 * instance can be handed to anything expecting a Function0.
 */
package com.google.ik_sdk.ads;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class MainHandlerProvider extends Lambda implements Function0 {

    public static final MainHandlerProvider instance = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each call returns a new Handler. Callers that need one handler must keep the first
        // result.
        return new Handler(Looper.getMainLooper());
    }
}
