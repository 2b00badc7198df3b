/*
 * Runs an ad reload countdown on a looper. Each message 1 reports the remaining time to the
 * timer's callback, adds retryDelay to the elapsed hideDelay and reposts itself after retryDelay.
 * Once hideDelay passes loadTimeout, it clears pending messages and reloads the ad view with
 * isRecall set. The timer must be an AdTimeoutCallback with a non-null handler.
 */
package com.dortalor.sdk.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class CountdownHandler extends Handler {
    public final AdTimeoutTimer progress;


    public CountdownHandler(AdTimeoutTimer adTimeoutTimer, Looper looper) {
        super(looper);
        this.progress = adTimeoutTimer;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            AdTimeoutTimer adTimeoutTimer = this.progress;
            // While active is set, the message is dropped without reposting, so the tick chain
            // stops.
            if (!adTimeoutTimer.active) {
                long hideDelay = adTimeoutTimer.hideDelay;
                long loadTimeout = adTimeoutTimer.loadTimeout;
                // With loadTimeout 5000, retryDelay 1000 and hideDelay starting at 0, the ticks
                // report 5000, 4000, and so on down to 0, and the next message reloads.
                if (hideDelay <= loadTimeout) {
                    ((AdTimeoutCallback) adTimeoutTimer).onTick(loadTimeout - hideDelay);
                    AdTimeoutTimer current = this.progress;
                    current.hideDelay += current.retryDelay;
                    Handler handler = current.handler;
                    Intrinsics.checkNotNull(handler);
                    this.sendMessageDelayed(handler.obtainMessage(1), this.progress.retryDelay);

                } else {
                    adTimeoutTimer.enabled = false;
                    Handler handler = adTimeoutTimer.handler;
                    Intrinsics.checkNotNull(handler);
                    handler.removeMessages(1);
                    AdTimeoutCallback callback = (AdTimeoutCallback) adTimeoutTimer;
                    AdLogger.logDebug("reload");
                    callback.adView.isRecall = true;
                    callback.adView.loadAd();
                }
            }
        }

    }
}
