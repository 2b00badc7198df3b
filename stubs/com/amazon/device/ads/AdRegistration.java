// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): registration and the AdMob bid cache (a real in-memory map).
package com.amazon.device.ads;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AdRegistration {
    private static final Map<String, DTBCacheData> ADMOB_CACHE = new ConcurrentHashMap<>();
    private static volatile AdRegistration instance;
    private static volatile DTBAdNetworkInfo adNetworkInfo;

    private final String appKey;
    private final Context context;

    private AdRegistration(String appKey, Context context) {
        this.appKey = appKey;
        this.context = context;
    }

    public static synchronized AdRegistration getInstance(String appKey, Context context) {
        if (instance == null || !instance.appKey.equals(appKey)) {
            instance = new AdRegistration(appKey, context == null ? null : context.getApplicationContext());
        }
        return instance;
    }

    public static void setAdNetworkInfo(DTBAdNetworkInfo info) {
        adNetworkInfo = info;
    }

    public static DTBCacheData getAdMobCache(String requestId) {
        return requestId == null ? null : ADMOB_CACHE.get(requestId);
    }

    public static void addAdMobCache(String requestId, DTBCacheData data) {
        if (requestId != null && data != null) {
            ADMOB_CACHE.put(requestId, data);
        }
    }

    public static void removeAdMobCache(String requestId) {
        if (requestId != null) {
            ADMOB_CACHE.remove(requestId);
        }
    }
}
