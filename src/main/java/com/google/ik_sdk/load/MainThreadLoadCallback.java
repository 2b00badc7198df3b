/*
 * Moves load results onto the main dispatcher. Each callback takes the display helper's coroutine
 * scope and launches a notify job that tells the listener registered under this key and then drops
 * that registration. Because the work is launched, the callback returns before the listener runs.
 */
package com.google.ik_sdk.load;

import ad.widget.show.AdDisplayHelper;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class MainThreadLoadCallback implements AdLoadListener2 {
    public final AdDisplayHelper holder;
    /**
     * Key that selects one listener entry in the helper's listener map.
     */
    public final String key;

    public MainThreadLoadCallback(AdDisplayHelper adDisplayHelper, String str) {
        this.holder = adDisplayHelper;
        this.key = str;
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoadFail(IKAdError iKAdError) {
        // A null error is rejected on the calling thread, before any job is launched.
        Intrinsics.checkNotNullParameter(iKAdError, "error");
        CoroutineScope scope = AdDisplayHelper.getScope(this.holder);
        // If the helper has no scope, nothing is launched: the result is dropped and the listener
        // entry stays in the map.
        if (scope != null) {
            // The continuation argument is null because launch creates the real continuation
            // through create.
            CoroutineLauncher.launch(scope, Dispatchers.getMain(), new NotifyLoadFailJob(this.holder, this.key, iKAdError, null));
        }
    }

    @Override // com.google.ik_sdk.listener.AdLoadListener2
    public final void onAdLoaded() {
        CoroutineScope scope = AdDisplayHelper.getScope(this.holder);
        if (scope != null) {
            CoroutineLauncher.launch(scope, Dispatchers.getMain(), new NotifyLoadedJob(this.holder, this.key, null));
        }
    }
}
