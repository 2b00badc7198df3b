/*
 * Base loader for open-format ads. It fixes the ad type to "open" and derives a cache key for each
 * network from the network name.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class OpenAdBase extends AdLoader2 {
    public OpenAdBase(AdNetwork adNetwork) {
        super(adNetwork);
        // This check runs only after the superclass constructor has already received the value.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override
    public final String getAdType() {
        return "open";
    }

    @Override
    public final String getCacheKey() {
        // For example, a network name X gives the key "open_X", so each network keeps its own
        // cache entry.
        return "open_" + getNetworkName();
    }
}
