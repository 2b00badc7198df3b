/*
 * Listens for the end of a native ad's video through the Google Mobile Ads VideoController and
 * then makes the widget's custom animate view visible, if it has one.
 */
package com.google.ik_sdk.nativead;

import android.view.View;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.ads.VideoController;
import com.dortalor.android.sdk.widgets.IkmWALF;

public final class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public final IkmWALF walf;

    public VideoEndCallback(IkmWALF ikmWALF) {
        super();
        this.walf = ikmWALF;
    }

    @Override
    public final void onVideoEnd() {
        super.onVideoEnd();
        IkmWALF ikmWALF = this.walf;
        // Anything that getCustomAnimateView or setVisibility throws is swallowed, so this
        // callback never throws.
        try {
            View customAnimateView = ikmWALF.getCustomAnimateView();
            if (customAnimateView != null) {
                // The argument 0 is View.VISIBLE.
                customAnimateView.setVisibility(0);
            }
        } catch (Throwable throwable) {
        }
    }
}
