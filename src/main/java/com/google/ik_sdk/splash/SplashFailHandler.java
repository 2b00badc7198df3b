/*
 * Handles a splash show failure delivered as an IKAdError. In order, it launches ShowFailHandler
 * on the main dispatcher with the listener, error, shared holder and timeout; logs the failure
 * under "showSplashScreenAd"; reports a remote config check event; starts a CacheConfigLoader on
 * the default dispatcher; and replaces the shown interstitial list.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads3.CacheConfigLoader;
import com.google.ik_sdk.ads3.RemoteConfigManager;
import com.google.ik_sdk.ads3.StartLogMessage2;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.database.InterShowGate;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Dispatchers;

public final class SplashFailHandler extends Lambda implements Function1 {

    public final AdShowListener adCallback;
    /**
     * Passed through unchanged to ShowFailHandler, so the failure path works on the same holder
     * its creator uses.
     */
    public final Ref.ObjectRef callbackRef;
    /**
     * Used only as an argument to ShowFailHandler.
     */
    public final long timeoutMillis;

    public SplashFailHandler(AdShowListener adShowListener, Ref.ObjectRef jobHolder, long j) {
        super(1);
        this.adCallback = adShowListener;
        this.callbackRef = jobHolder;
        this.timeoutMillis = j;
    }

    @Override
    public final Object invoke(Object p1) {

        IKAdError error = (IKAdError) p1;

        // A null error throws here, before any coroutine is launched or anything is logged.
        Intrinsics.checkNotNullParameter(error, "error");
        CoroutineLauncher.launch(AdLoader2.getCoroutineScope(AdLoader2.instance), Dispatchers.getMain(), new ShowFailHandler(this.adCallback, error, this.callbackRef, this.timeoutMillis, null));
        AdLoader2.log(AdLoader2.instance, "showSplashScreenAd", new FirstOpenShowFail(error));
        RemoteConfigManager.INSTANCE.reportRemoteEvent("checkUpdateRemoteConfig", StartLogMessage2.instance);
        // Runs in RemoteConfigManager's own scope on the default dispatcher, off the main thread.
        CoroutineLauncher.launch(RemoteConfigManager.scope, Dispatchers.getDefault(), new CacheConfigLoader(60000L, null));
        // Reset the list for the next session
        InterShowGate.shownInterList = new ArrayList<>();
        return Unit.INSTANCE;

    }
}
