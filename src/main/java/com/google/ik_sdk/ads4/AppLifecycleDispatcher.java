package com.google.ik_sdk.ads4;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import ad.widget.show.AdLoader2;
import ad.widget.show.EventParam;
import ad.widget.show.Outcome;
import ad.widget.show.Preconditions;
import ad.widget.show.ResultHandler;
import ad.widget.show.UnitValue;

import com.adjust.sdk.Adjust;
import com.google.ik_sdk.threshold.AdTracker;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

/**
 * Application-wide activity callbacks that feed Adjust and forward every event to
 * SdkBootstrap.queuedTasks.
 */
public final class AppLifecycleDispatcher implements Application.ActivityLifecycleCallbacks {
    public final boolean adsInitEnabled;

    public AppLifecycleDispatcher(boolean adsInitEnabled) {
        this.adsInitEnabled = adsInitEnabled;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        BaseBundle extras;
        Preconditions.checkNotNullParameter(activity, "activity");
        CoroutineScope coroutineScope = SdkBootstrap.scope;
        // The cleaner is launched asynchronously, so it may run after the forwarded callbacks
        // below.
        CoroutineLauncher.launch(coroutineScope, new ActivityStackCleaner(activity, null));
        try {
            Outcome.Companion companion = Outcome.Companion;
            // Forwarding is wrapped so that one failing queued callback stops the rest without
            // crashing the app.
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityCreated(activity, bundle);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
        Class resumeActivityClass = NotificationIcons.resumeActivityClass;
        Intent intent = activity.getIntent();
        if (intent != null) {
            extras = intent.getExtras();
        } else {
            extras = null;
        }
        // Opened from a notification: track it at most once a minute
        if (Preconditions.areEqual(extras != null ? extras.getString("ikn_fx") : null, "ikn_vx")) {
            NotificationIcons.isShowingAd = true;
            NotificationIcons.isResumeScheduled = true;
            NotificationIcons.isResumeScheduled = true;
            // 60000 ms is one minute; a second open within a minute sets the flags but tracks no
            // event.
            if (System.currentTimeMillis() - NotificationIcons.resumeStartTime >= 60000L) {
                NotificationIcons.resumeStartTime = System.currentTimeMillis();
                AdTracker.trackEvent("ikn_f_tr", new EventParam("act", "op_a"));
                // The extra click event is tracked only together with the open event, inside the
                // same one-minute limit.
                if (Preconditions.areEqual(extras.getString("ikn_f_atc"), "yes")) {
                    AdTracker.trackEvent("ikn_f_tr", new EventParam("act", "click_nf"));
                }
            }
        }
        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.INSTANCE;
        boolean initEnabled = this.adsInitEnabled;
        // initAdsConfig runs only for the first activity created in the process, with that
        // activity and the constructor flag.
        if (!DeviceInfoProvider.adsConfigInitialized) {
            DeviceInfoProvider.adsConfigInitialized = true;
            AdLoader2.instance.initAdsConfig(activity, initEnabled);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        // The record is removed asynchronously on the SDK scope, while the forwarded callbacks run
        // right away.
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityRecordRemover(activity, null));
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityDestroyed(activity);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        // Adjust is told about the pause before the queued callbacks run.
        Adjust.onPause();
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityPaused(activity);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
        // Unlike create and resume, the cleaner here runs after forwarding.
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityStackCleaner(activity, null));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        // Adjust resume is reported first, then the cleaner is launched and the callbacks are
        // forwarded.
        Adjust.onResume();
        CoroutineLauncher.launch(SdkBootstrap.scope, new ActivityStackCleaner(activity, null));
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityResumed(activity);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Preconditions.checkNotNullParameter(activity, "activity");
        // outState must not be null, or the parameter check throws.
        Preconditions.checkNotNullParameter(bundle, "outState");
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivitySaveInstanceState(activity, bundle);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStarted(activity);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Preconditions.checkNotNullParameter(activity, "activity");
        try {
            Outcome.Companion companion = Outcome.Companion;
            Iterator it = SdkBootstrap.queuedTasks.iterator();
            while (it.hasNext()) {
                ((Application.ActivityLifecycleCallbacks) it.next()).onActivityStopped(activity);
            }
            Outcome.of(UnitValue.INSTANCE);
        } catch (Throwable th) {
            Outcome.Companion companion2 = Outcome.Companion;
            Outcome.of(ResultHandler.createFailure(th));
        }
    }
}
