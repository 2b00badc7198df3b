/*
 * Creates a Handler bound to the main looper. NotificationIcons uses it as the initializer of its
 * lazy mainHandler, so the handler is built on first access.
 */
package com.google.ik_sdk.ads4;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class MainHandlerProvider extends Lambda<Object> implements Function0<Object> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
