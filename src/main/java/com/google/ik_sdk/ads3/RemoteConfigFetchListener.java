/*
 * One-shot callback for a remote config update check. On either completion or error it unregisters
 * itself and records a checkUpdateRemoteConfig event. Only a successful task goes further: it
 * launches a success notification, reports getDataRemoteConfig, then launches config loading on
 * the default dispatcher. Both launches use the shared RemoteConfigManager scope.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigCallback;
import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.google.android.gms.tasks.Task;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigFetchListener implements RemoteConfigCallback {
    @Override
    public void onComplete(Task task) {
        // Unregister this listener; a failure here is captured and ignored
        try {
            ad.widget.show.RemoteConfigManager.INSTANCE.removeCallback(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        // The event is logged before the task's outcome is checked, so failed and successful tasks
        // both leave a checkUpdateRemoteConfig entry.
        RemoteConfigManager.reportRemoteEvent("checkUpdateRemoteConfig", new TaskCompleteMessage(task));
        if (task.isSuccessful()) {
            CoroutineScope scope = RemoteConfigManager.scope;
            CoroutineLauncher.launch(scope, new ConfigSuccessNotifier(null));
            RemoteConfigManager.reportRemoteEvent("getDataRemoteConfig", StartLogMessage.INSTANCE);
            // Loading is launched on Dispatchers.getDefault() rather than the scope's own
            // dispatcher, after the getDataRemoteConfig event has been reported.
            CoroutineLauncher.launchOn(scope, Dispatchers.getDefault(), (s, c) -> RemoteConfigLoaderKt.loadRemoteConfig(s, null, (Continuation) c));
        }
    }

    @Override
    public void onError(Exception exception) {
        // The interface's default onError runs first, then the error is logged, and the listener
        // is removed last.
        RemoteConfigCallback.DefaultImpls.onError(this, exception);
        RemoteConfigManager.reportRemoteEvent("checkUpdateRemoteConfig", new ErrorLog(exception));
        // Unregister this listener; a failure here is captured and ignored
        try {
            ad.widget.show.RemoteConfigManager.INSTANCE.removeCallback(this);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
