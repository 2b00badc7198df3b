/*
 * Wraps the start of a config success notification as a no-argument lambda, so it can be passed
 * around and run later.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.RemoteConfigFailListener;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class LaunchConfigTask extends Lambda implements Function0 {

    public final AdLoader2 $adManager;
    public final RemoteConfigFailListener $callback;

    public LaunchConfigTask(AdLoader2 adsManager, RemoteConfigFailListener configCallback) {
        super(0);
        $adManager = adsManager;
        $callback = configCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The coroutine starts on the manager's own scope. This call does not wait for the
        // listener to be notified, and returns Unit at once.
        CoroutineLauncher.launch(this.$adManager.scope, new ConfigSuccessCallback($callback, null));
        return Unit.INSTANCE;
    }
}
