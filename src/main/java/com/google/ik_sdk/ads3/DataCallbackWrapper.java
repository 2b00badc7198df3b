/*
 * Adapts a DataListener to the ConfigCallback interface by passing results straight through.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.ConfigCallback;
import ad.widget.show.DataListener;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKError;

import java.util.HashMap;

public final class DataCallbackWrapper implements ConfigCallback {
    public final DataListener listener;

    public DataCallbackWrapper(DataListener dataListener) {
        listener = dataListener;
    }

    @Override // ad.widget.show.ConfigCallback
    public final void onFail(IKError iKError) {
        // The error is dropped here, because the DataListener failure callback takes no arguments.
        listener.onFail();
    }

    @Override // ad.widget.show.ConfigCallback
    public final void onSuccess(HashMap hashMap) {
        // A null map throws before the listener is reached, so onSuccess never sees null.
        Intrinsics.checkNotNullParameter(hashMap, "data");
        listener.onSuccess(hashMap);
    }
}
