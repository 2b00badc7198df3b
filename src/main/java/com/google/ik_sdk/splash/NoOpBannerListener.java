package com.google.ik_sdk.splash;

import ad.widget.show.DataCallback;

import ad.widget.show.pp3;

import java.util.HashMap;

/**
 * A banner callback that ignores both outcomes and only enforces non-null data on success.
 */
public final class NoOpBannerListener implements DataCallback {
    @Override
    public final void onFail() {

    }

    @Override
    public final void onSuccess(HashMap data) {
        pp3.h(data, "data");
    }
}
