/*
 * Fixes the ad type of inline banner loaders to one constant and builds a per-network inline key
 * from it, while loading itself stays with the AdLoader2 superclass.
 */
package com.google.ik_sdk.banner2;

import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.banner.AdLoader2;
import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class BaseBannerInlineAd extends AdLoader2 {
    public BaseBannerInlineAd(AdNetwork adNetwork) {
        super(adNetwork);
        // The null check runs only after the superclass constructor has already received the
        // value.
        Intrinsics.checkNotNull(adNetwork, "adNetwork");
    }

    @Override
    public final String getAdType() {
        return "banner_inline";
    }

    @Override
    public final String getInlineKey() {
        // The key for a network named N is "banner_inline_N".
        return "banner_inline_" + getAdNetworkName();
    }
}
