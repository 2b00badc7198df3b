/*
 * Maps an internal ad format code to a coarser category name. Several codes share one result:
 * "banner_collapse" gives "banner", and both "reward" and "rewarded_inter" give "rewarded_video".
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Intrinsics;

public abstract class AdFormatMapper {
    public static String mapAdFormat(String adFormat) {
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        switch (adFormat) {
            case "inter":
                return "interstitial";
            case "reward":
                return "rewarded_video";
            case "banner":
            case "banner_inline":
            case "banner_collapse":
                return "banner";
            case "native":
            case "native_full":
            case "native_banner":
                return "native";
            case "audio_icon":
                return "audio";
            case "open":
                return "open_Ad";
            case "rewarded_inter":
                return "rewarded_video";
            // Any code not listed falls through to "other". A null argument fails the check above
            // before the switch is reached.
            default:
                return "other";
        }
    }
}
