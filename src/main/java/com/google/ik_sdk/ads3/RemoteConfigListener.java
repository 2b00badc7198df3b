package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteTaskListener;
import ad.widget.show.TaskCallback;
import ad.widget.show.TaskListenerRegistry;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.ms7;
import ad.widget.show.pp3;

import com.google.android.gms.tasks.Task;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

/**
 * One-shot task listener that unregisters itself, then either reports the failure or starts
 * loading the remote config.
 */
public final class RemoteConfigListener implements RemoteTaskListener {
    public final AdsManager adManager;
    public final TaskCallback callback;

    public RemoteConfigListener(AdsManager adsManager, TaskCallback taskCallback) {
        this.adManager = adsManager;
        this.callback = taskCallback;
    }

    @Override
    public final void onComplete(Task task) {
        pp3.h(task, "value");
        try {
            aa6.a companion = aa6.b;
            // Unregisters before handling, so a repeat event does not run twice; errors from this
            // step are ignored.
            TaskListenerRegistry.INSTANCE.unregister(this);
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion2 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // A failed task is reported on the manager's scope and nothing is loaded.
        if (!task.isSuccessful()) {
            CoroutineLauncher.launch(this.adManager.scope, new TaskFailureReporter(this.callback, task, null));
            return;
        }
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        LaunchConfigTask launchConfigTask = new LaunchConfigTask(this.adManager, this.callback);
        remoteConfigManager.reportRemoteEvent("getDataRemoteConfig", StartLogMessage.INSTANCE);
        // The config load runs on the default dispatcher and then continues with launchConfigTask.
        CoroutineLauncher.launch(remoteConfigManager.scope, Dispatchers.getDefault(), new RemoteConfigLoader(launchConfigTask, null));
    }

    @Override
    public final void onError(Exception exc) {
        pp3.h(exc, "error");
        // Runs the interface's default error handling before this listener's own cleanup.
        RemoteTaskListener.DefaultImpls.onError(this, exc);
        try {
            aa6.a companion = aa6.b;
            TaskListenerRegistry.INSTANCE.unregister(this);
            aa6.b(ms7.a);
        } catch (Throwable th) {
            aa6.a companion2 = aa6.b;
            aa6.b(ba6.a(th));
        }
        // The exception reaches the callback through a coroutine, not on the calling thread.
        CoroutineLauncher.launch(this.adManager.scope, new ExceptionFailureReporter(this.callback, exc, null));
    }
}
