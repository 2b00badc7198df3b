/*
 * Adapts the DataListener interface onto a DataCallback, forwarding success data and failure to
 * the wrapped callback when one was given.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.DataCallback;
import ad.widget.show.DataListener;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class BannerCallbackAdapter implements DataListener {

    /**
     * May be null, in which case both callbacks do nothing.
     */
    public final DataCallback listener;

    public BannerCallbackAdapter(DataCallback dataCallback) {
        this.listener = dataCallback;

    }

    /**
     * The error detail is dropped here because DataCallback.onFail takes no argument.
     */
    @Override
    public final void onFail(IKError error) {

        DataCallback dataCallback = this.listener;
        if (dataCallback != null) {
            dataCallback.onFail();
        }
    }

    @Override
    public final void onSuccess(HashMap data) {
        // A null map throws here, before the wrapped callback is reached.
        Intrinsics.checkNotNullParameter(data, "data");
        DataCallback dataCallback = this.listener;
        if (dataCallback != null) {
            dataCallback.onSuccess(data);
        }
    }

}
