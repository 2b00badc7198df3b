/*
 * Static fields hold process-wide ad state: one adapter per ad format, a backup ad, the current
 * screen name, a pending tag, a config map and two readiness flags. Callers read and overwrite
 * these fields directly, and isAdReady combines the two flags.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

import java.util.HashMap;

public final class AdRegistry {
    public static HashMap configValues = new HashMap<>();
    public static String currentScreen = "";
    public static IKAdapterDto interAdapter;
    public static IKAdapterDto splashAdapter;
    public static String pendingTag = "";
    public static IKAdapterDto appOpenAdapter;
    public static boolean appOpenReady;
    public static IKAdapterDto bannerAdapter;
    public static IKSdkBackupAdDto backupAd;
    public static IKAdapterDto collapsibleAdapter;
    public static IKAdapterDto nativeAdapter;
    public static IKAdapterDto rewardAdapter;
    public static boolean interstitialReady;

    /**
     * True when either flag is set, so a ready app-open ad counts as ready even with no
     * interstitial.
     */
    public static boolean isAdReady() {
        return interstitialReady || appOpenReady;
    }

    public static void setCurrentScreen(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        currentScreen = str;
    }

    public static void setConfigValues(HashMap hashMap) {
        // A null or empty map is ignored and the earlier map stays in place. For example, passing
        // an empty HashMap keeps the old configValues.
        if (hashMap != null && (!hashMap.isEmpty())) {
            configValues = hashMap;
        }
    }
}
