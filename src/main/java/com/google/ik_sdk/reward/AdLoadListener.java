/*
 * Turns the load outcome for one key into calls on the callback that RewardAdManager stores for
 * that key. Each event launches a notify task in the loader's scope on the main dispatcher, then
 * logs under "loadAd". If the scope is null, no notify task runs and the stored callback stays
 * untouched, but the event is still logged.
 */
package com.google.ik_sdk.reward;

import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.RewardAdManager;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.listener.AdLoadListener2;
import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class AdLoadListener implements AdLoadListener2 {
    public final RewardAdManager rewardAdLoader;
    public final String key;

    public AdLoadListener(RewardAdManager rewardAdLoader, String key) {
        this.rewardAdLoader = rewardAdLoader;
        this.key = key;
    }

    @Override
    public final void onAdLoadFail(IKAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        CoroutineScope scope = rewardAdLoader.getScope();
        if (scope != null) {
            CoroutineLauncher.launch(scope, Dispatchers.getMain(), new NotifyAdLoadFailed(rewardAdLoader, key, error, null));
        }
        rewardAdLoader.logRewardEvent("loadAd", new LoadFailMessage(error));
    }

    @Override
    public final void onAdLoaded() {
        CoroutineScope scope = rewardAdLoader.getScope();
        if (scope != null) {
            CoroutineLauncher.launch(scope, Dispatchers.getMain(), new NotifyAdLoaded(rewardAdLoader, key, null));
        }
        rewardAdLoader.logRewardEvent("loadAd", AdLoadedMessage.INSTANCE);
    }
}
