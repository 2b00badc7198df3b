/*
 * Handles the outcome of a remote-config fetch on behalf of an ad manager. On completion or error,
 * it first unregisters itself from ad.widget.show.RemoteConfigManager. Failures are reported
 * through TaskFailureReporter or ExceptionFailureReporter, launched on the ad manager's scope. A
 * successful task logs a start event and launches loadRemoteConfig on the default dispatcher, with
 * a LaunchConfigTask carrying the same manager and callback.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.RemoteConfigCallback;
import ad.widget.show.RemoteConfigFailListener;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigListener implements RemoteConfigCallback {
    public final AdLoader2 adManager;
    public final RemoteConfigFailListener callback;

    public RemoteConfigListener(AdLoader2 adsManager, RemoteConfigFailListener taskCallback) {
        this.adManager = adsManager;
        this.callback = taskCallback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "value");
        // Errors from unregistering are swallowed so the task outcome is still handled.
        try {
            Result.Companion companion = Result.Companion;
            ad.widget.show.RemoteConfigManager.INSTANCE.removeCallback(this);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        // An unsuccessful task reports the failure asynchronously and returns, so no config load
        // is started.
        if (!task.isSuccessful()) {
            CoroutineLauncher.launch(this.adManager.scope, new TaskFailureReporter(this.callback, task, null));
            return;
        }
        // This RemoteConfigManager is the one in this package, not the ad.widget.show one used
        // above. Its scope, rather than the ad manager's, runs the load.
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        LaunchConfigTask launchConfigTask = new LaunchConfigTask(this.adManager, this.callback);
        remoteConfigManager.reportRemoteEvent("getDataRemoteConfig", StartLogMessage.INSTANCE);
        // Runs off the calling thread on Dispatchers.Default. The lambda forwards the scope and
        // continuation unchanged to loadRemoteConfig.
        CoroutineLauncher.launch(remoteConfigManager.scope, Dispatchers.getDefault(), (s, c) -> RemoteConfigLoaderKt.loadRemoteConfig(s, launchConfigTask, (Continuation) c));
    }

    @Override
    public final void onError(Exception exc) {
        Intrinsics.checkNotNullParameter(exc, "error");
        // The interface's default error handling runs before unregistering.
        RemoteConfigCallback.DefaultImpls.onError(this, exc);
        try {
            Result.Companion companion = Result.Companion;
            ad.widget.show.RemoteConfigManager.INSTANCE.removeCallback(this);
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        // Unlike the task path, the exception itself is handed to the reporter.
        CoroutineLauncher.launch(this.adManager.scope, new ExceptionFailureReporter(this.callback, exc, null));
    }
}
