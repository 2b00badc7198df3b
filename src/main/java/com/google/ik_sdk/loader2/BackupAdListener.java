/*
 * Handles the outcome of a backup ad load for AppOpenAdShower: logs it on the controller, forwards
 * it to the AdLoadListener2 held in listenerHolder, clears the loading-backup flag and then
 * empties the holder. Only success launches a ReportLoadedAdTask in the given scope with the
 * loaded ad.
 */
package com.google.ik_sdk.loader2;

import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.google.ik_sdk.listener.AdLoadListener;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;
import com.dortalor.android.sdk.data.dto.sdk.IKSdkBaseLoadedAd;

import kotlinx.coroutines.CoroutineScope;

/**
 * Forwards backup-load outcomes to the callback held in {@link #listenerHolder} and clears it
 * afterwards; on success also launches a {@link ReportLoadedAdTask} with the loaded ad.
 */
public final class BackupAdListener implements AdLoadListener {

    public final AppOpenAdShower controller;
    /**
     * Mutable holder of the pending callback; emptying it after an outcome means a repeated event
     * finds null and notifies nobody.
     */
    public final JobHolder listenerHolder;
    public final CoroutineScope scope;

    public BackupAdListener(AppOpenAdShower controller, JobHolder listenerHolder, CoroutineScope scope) {
        this.controller = controller;
        this.listenerHolder = listenerHolder;
        this.scope = scope;
    }

    @Override
    public final void onAdLoaded(String adNetwork, IKSdkBaseLoadedAd ad) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        controller.logInfo("loadBackupAd onAdLoaded");
        // The held value is read at event time and may be null, in which case forwarding is
        // skipped.
        AdLoadListener2 listener = (AdLoadListener2) listenerHolder.value;
        if (listener != null) listener.onAdLoaded();
        CoroutineLauncher.launch(scope, new ReportLoadedAdTask(controller, ad, null));
        // The loading-backup flag is cleared on success and failure alike, before the holder is
        // emptied.
        controller.setLoadingBackup(false);
        listenerHolder.value = null;
    }

    @Override
    public final void onAdLoadFail(String adNetwork, IKAdError error) {
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(error, "error");
        controller.logError("loadBackupAd onAdFailedToLoad " + error);
        AdLoadListener2 listener = (AdLoadListener2) listenerHolder.value;
        if (listener != null) listener.onAdLoadFail(error);
        controller.setLoadingBackup(false);
        listenerHolder.value = null;
    }
}
