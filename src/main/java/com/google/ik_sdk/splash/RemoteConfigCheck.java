/*
 * Two-argument callback that takes a number and a format string, starts a main-thread coroutine
 * tracking the first ad show with the captured listener, timeout job and timeout, then reports a
 * remote config update check, loads cached config in the background and resets the shown list in
 * InterShowGate. It returns Unit on every call.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;
import ad.widget.show.JobHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.google.ik_sdk.ads3.CacheConfigLoader;
import com.google.ik_sdk.ads3.RemoteConfigManager;
import com.google.ik_sdk.ads3.StartLogMessage2;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.database.InterShowGate;

import java.util.ArrayList;

import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigCheck extends Lambda implements Function2 {
    public final AdShowListener $listener;
    public final JobHolder $timeoutJob;
    public final long $timeoutMs;

    public RemoteConfigCheck(AdShowListener adShowListener, JobHolder jobHolder, long j) {
        super(2);
        this.$listener = adShowListener;
        this.$timeoutJob = jobHolder;
        this.$timeoutMs = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument may be any Number; it is narrowed to int, so a fractional value is
        // truncated.
        int intValue = ((Number) obj).intValue();
        String str2 = (String) obj2;
        Intrinsics.checkNotNullParameter(str2, "format");
        CoroutineLauncher.launchOn(AdLoader2.getScope(AdLoader2.instance), (Dispatchers.getMain()), new FirstAdShowTracker(this.$listener, this.$timeoutJob, this.$timeoutMs, intValue, str2, null));
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        RemoteConfigManager.reportRemoteEvent("checkUpdateRemoteConfig", StartLogMessage2.instance);
        // The cached config load runs on the default dispatcher, off the main thread that the
        // tracker above uses.
        CoroutineLauncher.launchOn(RemoteConfigManager.scope, (Dispatchers.getDefault()), new CacheConfigLoader((long) 60000, null));
        // Replaces the shared list with a new empty one instead of clearing it, so code still
        // holding the old list keeps its entries.
        InterShowGate.shownInterList = new ArrayList<>();
        return Unit.INSTANCE;
    }
}
