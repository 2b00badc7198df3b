/*
 * A DataCallback that ignores both outcomes; only the null check on the success map can throw.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.DataCallback;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class NoOpBannerListener implements DataCallback {
    @Override
    public final void onFail() {

    }

    @Override
    public final void onSuccess(HashMap data) {
        Intrinsics.checkNotNullParameter(data, "data");
    }
}
