/*
 * Turns a rewarded-ad display failure into an IKAdError event for the SDK, sent to this listener's
 * own event listener first and to the adapter's default listener otherwise.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.google.ik_sdk.listener.DelegatingAdListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

public final class RewardedShowListener extends DelegatingAdListener {
    public final MaxAdapter adapter;

    public RewardedShowListener(MaxAdapter maxAdapter) {
        this.adapter = maxAdapter;
    }

    @Override
    public final void onShowFailed(String adNetwork, Object error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        AdEventListener eventListener = getListener();
        if (eventListener == null) {
            // If neither listener is set, the failure is dropped.
            eventListener = MaxAdapter.getAdListener(this.adapter);
        }
        if (eventListener != null) {
            String tag = MaxAdapter.getTag(this.adapter);
            // An error that is already an IKAdError passes through unchanged. Any other object,
            // such as the MaxError sent by RewardedAdListener, becomes a SHOWING_FAIL error whose
            // message is the adapter tag, a space, and then the code's own message.
            IKAdError iKAdError = error instanceof IKAdError ? (IKAdError) error : null;
            if (iKAdError == null) {
                IKSdkErrorCode iKSdkErrorCode = IKSdkErrorCode.SHOWING_FAIL;
                iKAdError = new IKAdError(iKSdkErrorCode.getCode(), MaxAdapter.getTag(this.adapter) + " " + iKSdkErrorCode.getMessage());
            }
            eventListener.onAdError(tag, iKAdError);
        }
    }
}
