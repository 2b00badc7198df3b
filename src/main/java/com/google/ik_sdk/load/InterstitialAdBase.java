/*
 * Base class for interstitial loaders, with one subclass per ad network. It fixes the ad type
 * label and derives the cache key from the network name, so loaders for different networks keep
 * separate cache slots.
 */
package com.google.ik_sdk.load;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.loader2.AdLoader2;
import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class InterstitialAdBase extends AdLoader2 {
    public InterstitialAdBase(AdNetwork adNetwork) {
        super(adNetwork);
        // The null check runs only after the superclass constructor has already received the
        // value.
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
    }

    @Override // com.google.ik_sdk.loader2.AdLoader2
    public final String getAdType() {
        return "inter";
    }

    @Override // com.google.ik_sdk.loader2.AdLoader2
    public final String getCacheKey() {
        // One cache key per network: "inter_" followed by getNetworkName().
        return "inter_" + getNetworkName();
    }
}
