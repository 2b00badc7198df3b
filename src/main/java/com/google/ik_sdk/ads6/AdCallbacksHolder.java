/*
 * Turns ad events into two one-shot callbacks kept in shared Kotlin reference cells. A no-argument
 * callback runs when the ad is dismissed, and a one-argument callback receives the error when the
 * ad fails. Each callback is cleared right after it runs, so a repeated dismiss or error event
 * does nothing. Every other event only checks its argument for null.
 */
package com.google.ik_sdk.ads6;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.listener.AdEventListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdCallbacksHolder implements AdEventListener {
    /**
     * Cell holding a one-argument function or null, read and cleared by onAdError; the code that
     * created the cell sees the clearing too, because the cell is shared rather than copied.
     */
    public final Ref.ObjectRef errorCallback;
    /**
     * Cell holding a no-argument function or null, read and cleared by onAdDismissed.
     */
    public final Ref.ObjectRef showCallback;

    @Override
    public final void onAdClicked(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdEvent(Object obj) {
    }

    @Override
    public final void onAdImpression(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdRewarded(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final void onAdStart(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    public AdCallbacksHolder(Ref.ObjectRef showCallback, Ref.ObjectRef errorCallback) {
        this.showCallback = showCallback;
        this.errorCallback = errorCallback;
    }

    @Override
    public final void onAdDismissed(String adNetwork) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        // The cell is expected to hold a no-argument function; null means it already ran or was
        // never set.
        Function0 function0 = (Function0) this.showCallback.element;
        if (function0 != null) {
            function0.invoke();
        }
        // Cleared even when it was already null, so the callback can run at most once for this
        // holder.
        this.showCallback.element = null;
    }

    @Override
    public final void onAdError(String adNetwork, IKAdError iKAdError) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        // The cell is expected to hold a one-argument function, which is given the error as its
        // argument.
        Function1 function1 = (Function1) this.errorCallback.element;
        if (function1 != null) {
            function1.invoke(iKAdError);
        }
        // Cleared after the call, so a second error event for the same ad is ignored.
        this.errorCallback.element = null;
    }

    public final void onAdUnitEvent(String adUnit, Object obj) {
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
    }
}
