package com.google.ik_sdk.loader2;

import android.os.Handler;
import android.os.Looper;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Supplies a Handler bound to the main looper, so posted work runs on the UI thread.
 */
public final class MainHandlerProvider extends mw3 implements Function0 {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new Handler(Looper.getMainLooper());
    }
}
