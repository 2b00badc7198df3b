/*
 * Reacts to network changes by logging the reported state and, when the ad manager sees a
 * connection, launching a throttled send to the shared channel in the given scope.
 */
package com.google.ik_sdk.splash;

import ad.widget.show.AdLoader2;
import kotlin.jvm.internal.Ref;
import ad.widget.show.NetworkChangeListener;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.google.ik_sdk.load.AdManager;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;

public final class NetworkChangeHandler implements NetworkChangeListener {
    public final CoroutineScope $scope;
    public final Ref.LongRef $model;
    public final Channel $channel;

    public NetworkChangeHandler(CoroutineScope coroutineScope, Ref.LongRef modelHolder, Channel channel) {
        this.$scope = coroutineScope;
        this.$model = modelHolder;
        this.$channel = channel;
    }

    @Override
    public final void onNetworkChange(boolean z) {
        AdLoader2.log(AdLoader2.instance, "handleShowClaimAd", new NetworkChangeLog(z));
        // The argument is only logged; the decision rests on the ad manager's own connection
        // check, so a change reported while it says offline is dropped.
        if (!AdManager.instance.isConnected()) {
            return;
        }
        CoroutineLauncher.launch(this.$scope, new ThrottledChannelSender(z, this.$model, this.$channel, null));
    }
}
