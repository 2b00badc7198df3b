/*
 * Handles activity lifecycle callbacks for the application. Each callback forwards the event to
 * every listener in SdkBootstrap.queuedTasks. Some also launch coroutines through
 * CoroutineLauncher on SdkBootstrap.scope, or pause and resume Adjust session tracking.
 * onActivityCreated also records opens from a notification and starts the ads configuration load
 * for the first created activity, guarded by DeviceInfoProvider.adsConfigInitialized. In every
 * forwarding loop an exception from one listener ends the loop, so later listeners miss that
 * event, but the error is dropped and never reaches the framework.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import ad.widget.show.AdLoader2;
import kotlin.Pair;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import com.adjust.sdk.Adjust;
import com.google.ik_sdk.threshold.AdTracker;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class AppLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    /**
     * Passed unchanged to initAdsConfig on the first activity creation; this class uses it nowhere
     * else.
     */
    public final boolean adsInitEnabled;

    public AppLifecycleDispatcher(boolean adsInitEnabled) {
        this.adsInitEnabled = adsInitEnabled;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        BaseBundle extras;
        Intrinsics.checkNotNullParameter(activity, "activity");
        CoroutineScope coroutineScope = SdkBootstrap.scope;
        // The cleaner is handed to the launcher before the listeners run, so a throwing listener
        // cannot stop it from being launched.
        CoroutineLauncher.launch(coroutineScope, new ActivityStackCleaner(activity, null));
        try {
            Result.Companion companion = Result.Companion;
            // If a listener throws, the remaining listeners are skipped for this creation, and the
            // error is discarded.
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityCreated(activity, bundle);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        Class resumeActivityClass = NotificationIcons.resumeActivityClass;
        Intent intent = activity.getIntent();
        // getIntent or getExtras can give null. Both leave extras null, so the notification branch
        // below is skipped.
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        // Opened from a notification: track it at most once a minute
        if (Intrinsics.areEqual(extras != null ? extras.getString("ikn_fx") : null, "ikn_vx")) {
            // These flags are set on every notification open, even when the tracking below is held
            // back by the one-minute window.
            NotificationIcons.isShowingAd = true;
            NotificationIcons.isResumeScheduled = true;
            NotificationIcons.isResumeScheduled = true;
            // Tracks at most once per 60000 ms. For example, if the last tracked open was 45000 ms
            // ago nothing is sent; at 60000 ms or more the open event is sent and the timestamp
            // reset to now.
            if (System.currentTimeMillis() - NotificationIcons.resumeStartTime >= 60000L) {
                NotificationIcons.resumeStartTime = System.currentTimeMillis();
                AdTracker.trackEvent("ikn_f_tr", new Pair("act", "op_a"));
                // extras cannot be null here, because the comparison above only matches when the
                // bundle held "ikn_vx". The click event is sent in addition to the open event.
                if (Intrinsics.areEqual(extras.getString("ikn_f_atc"), "yes")) {
                    AdTracker.trackEvent("ikn_f_tr", new Pair("act", "click_nf"));
                }
            }
        }
        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
        boolean initEnabled = this.adsInitEnabled;
        // Only the first created activity triggers initAdsConfig. The flag is set before the call,
        // so later creations skip it even if that call throws.
        if (!DeviceInfoProvider.adsConfigInitialized) {
            DeviceInfoProvider.adsConfigInitialized = true;
            AdLoader2.instance.initAdsConfig(activity, initEnabled);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The record removal is handed to the launcher before the listeners are notified, so a
        // listener failure cannot prevent it.
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityRecordRemover(activity, null));
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityDestroyed(activity);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Adjust is told of the pause before the listeners run. The cleaner is launched only after
        // them, the reverse of the order in onActivityResumed.
        Adjust.onPause();
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityPaused(activity);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityStackCleaner(activity, null));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Counterpart of Adjust.onPause, so Adjust's session state follows the foreground
        // activity. Here the cleaner is launched before the listeners are notified.
        Adjust.onResume();
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityStackCleaner(activity, null));
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityResumed(activity);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // outState is required here. The bundle in onActivityCreated is not checked, because the
        // framework passes null there for a freshly created activity.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivitySaveInstanceState(activity, bundle);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Only forwards the start event; a throwing listener ends the loop for the rest.
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStarted(activity);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Only forwards the stop event; a failure is dropped without reaching the framework.
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            Result.Companion companion = Result.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStopped(activity);
            }
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(th);
        }
    }
}
