/*
 * Receives Firebase remote config change events. Errors are only logged. An update is logged twice
 * and then handed to RemoteConfigLoader2, which runs in RemoteConfigManager.scope on the default
 * dispatcher.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlinx.coroutines.Dispatchers;

public final class RemoteConfigUpdateListener implements ConfigUpdateListener {
    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public void onError(FirebaseRemoteConfigException exception) {
        Intrinsics.checkNotNullParameter(exception, "error");
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        // The error's text is built only if the report invokes the message.
        RemoteConfigManager.reportRemoteEvent("addUpdateConfigCallback", new RemoteConfigErrorMessage(exception));
    }

    @Override // com.google.firebase.remoteconfig.ConfigUpdateListener
    public void onUpdate(ConfigUpdate configUpdate) {
        Intrinsics.checkNotNullParameter(configUpdate, "configUpdate");
        RemoteConfigManager remoteConfigManager = RemoteConfigManager.INSTANCE;
        // This entry is logged under the callback tag, and the next under onUpdateRemoteConfig,
        // both before any work starts.
        RemoteConfigManager.reportRemoteEvent("addUpdateConfigCallback", OnUpdateMessage.INSTANCE);
        RemoteConfigManager.reportRemoteEvent("onUpdateRemoteConfig", StartRunMessage.INSTANCE);
        // The update is processed on the default dispatcher rather than the callback thread. The
        // launch returns at once, so onUpdate does not wait for it.
        CoroutineLauncher.launch(RemoteConfigManager.scope, Dispatchers.getDefault(), (scope, continuation) -> new RemoteConfigLoader2(configUpdate).invoke(scope, continuation));
    }
}
