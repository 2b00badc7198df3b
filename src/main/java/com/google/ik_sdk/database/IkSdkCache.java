package com.google.ik_sdk.database;

import ad.widget.show.cn0;
import ad.widget.show.hz0;
import ad.widget.show.zh5;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Process-wide, in-memory copies of each config, each held in a zh5 with a timestamp. The fields
 * are static and mutable, and nothing in this class guards them with a lock.
 */
public abstract class IkSdkCache {

    public static zh5 sdkNativeCache;
    public static zh5 sdkOpenCache;
    public static zh5 rewardConfigCache;
    public static zh5 rewardCache;
    public static zh5 openConfigCache;
    public static zh5 openCache;

    public static zh5 interConfigCache;

    public static zh5 firstAdCache;

    public static zh5 nclConfigCache;
    public static zh5 widgetConfigCache;
    public static zh5 prodOpenCache;
    public static zh5 firstConfigCache;
    public static zh5 prodNativeCache;
    public static zh5 nativeFullScreenCache;
    public static zh5 emptyCache;

    static {
        // Every entry starts with time 0 and no value. A reader can compare against 0 to tell that
        // nothing has been loaded yet.
        Long initTime = 0L;

        // Only emptyCache gets a non-null payload, taken from cn0.k().
        emptyCache = new zh5(initTime, cn0.k());
        firstAdCache = new zh5(initTime, null);
        firstConfigCache = new zh5(initTime, null);
        sdkNativeCache = new zh5(initTime, null);
        prodOpenCache = new zh5(initTime, null);
        widgetConfigCache = new zh5(initTime, null);
        rewardCache = new zh5(initTime, null);
        rewardConfigCache = new zh5(initTime, null);
        openConfigCache = new zh5(initTime, null);
        openCache = new zh5(initTime, null);
        interConfigCache = new zh5(initTime, null);
        nclConfigCache = new zh5(initTime, null);
        // Created without keeping a reference
        new HashMap<>();
        sdkOpenCache = new zh5(initTime, null);
        new zh5(initTime, null);
        prodNativeCache = new zh5(initTime, null);
        nativeFullScreenCache = new zh5(initTime, null);
        new zh5(initTime, null);
    }

    /**
     * Runs RefreshStaleCache for the given cache on the default dispatcher, so the block runs off
     * the caller's thread.
     */
    public static Object runOnDefaultDispatcher(zh5 cache, Function1 block, hz0 continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), new RefreshStaleCache(cache, block,
                null), continuation);
    }
}
