package com.google.ik_sdk.ads3;

import ad.widget.show.ConfigTaskRegistry;
import ad.widget.show.TaskCallback;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles the outcome of a config update check. It unregisters itself once per outcome, and on
 * success it starts the fetch and load coroutines.
 */
public final class RemoteConfigFetchListener implements TaskCallback {
    @Override
    public void onComplete(Task task) {
        // Unregister this listener; a failure here is captured and ignored
        try {
            ConfigTaskRegistry.INSTANCE.removeListener(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        RemoteConfigManager.reportRemoteEvent("checkUpdateRemoteConfig", new TaskCompleteMessage(task));
        // On failure nothing is fetched; only the completion is logged.
        if (task.isSuccessful()) {
            CoroutineScope scope = RemoteConfigManager.scope;
            CoroutineLauncher.launch(scope, new FetchConfigCoroutine(null));
            RemoteConfigManager.reportRemoteEvent("getDataRemoteConfig", StartLogMessage.INSTANCE);
            // Loading runs on the default dispatcher, off the caller's thread.
            CoroutineLauncher.launchOn(scope, Dispatchers.getDefault(), new RemoteConfigLoader(null, null));
        }
    }

    @Override
    public void onError(Exception exception) {
        // The default handling runs before logging and unregistering.
        TaskCallback.Defaults.handleError(this, exception);
        RemoteConfigManager.reportRemoteEvent("checkUpdateRemoteConfig", new ErrorLog(exception));
        // Unregister this listener; a failure here is captured and ignored
        try {
            ConfigTaskRegistry.INSTANCE.removeListener(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
