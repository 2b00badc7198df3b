/*
 * Timeout path of the splash show: invoke launches ShowTimeoutTask on the main dispatcher so the
 * listener receives onAdsShowTimeout, then logs "FirstOpenApp time out" under
 * "showSplashScreenAd".
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import ad.widget.show.AdShowListener;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class SplashShowTask extends Lambda implements Function0 {

    public final AdShowListener adCallback;

    public SplashShowTask(AdShowListener adShowListener) {
        super(0);
        this.adCallback = adShowListener;
    }

    @Override
    public final Object invoke() {
        // Both locals hold the same singleton; one supplies the coroutine scope, the other is the
        // log target.
        AdLoader2 adLoader2 = AdLoader2.instance;
        AdLoader2 adLoader22 = AdLoader2.instance;
        CoroutineLauncher.launch(AdLoader2.getCoroutineScope(adLoader22), Dispatchers.getMain(), new ShowTimeoutTask(this.adCallback, null));
        AdLoader2.log(adLoader2, "showSplashScreenAd", FirstOpenTimeoutLog.INSTANCE);
        return Unit.INSTANCE;
    }

}
