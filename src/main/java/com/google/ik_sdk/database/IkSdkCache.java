package com.google.ik_sdk.database;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Pair;

import java.util.HashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Process-wide, in-memory copies of each config, each held in a Pair with a timestamp. The fields
 * are static and mutable, and nothing in this class guards them with a lock.
 */
public abstract class IkSdkCache {

    public static Pair sdkNativeCache;
    public static Pair sdkOpenCache;
    public static Pair rewardConfigCache;
    public static Pair rewardCache;
    public static Pair openConfigCache;
    public static Pair openCache;

    public static Pair interConfigCache;

    public static Pair firstAdCache;

    public static Pair nclConfigCache;
    public static Pair widgetConfigCache;
    public static Pair prodOpenCache;
    public static Pair firstConfigCache;
    public static Pair prodNativeCache;
    public static Pair nativeFullScreenCache;
    public static Pair emptyCache;

    static {
        // Every entry starts with time 0 and no value. A reader can compare against 0 to tell that
        // nothing has been loaded yet.
        Long initTime = 0L;

        // Only emptyCache gets a non-null payload, taken from CollectionsKt.emptyList().
        emptyCache = new Pair(initTime, CollectionsKt.emptyList());
        firstAdCache = new Pair(initTime, null);
        firstConfigCache = new Pair(initTime, null);
        sdkNativeCache = new Pair(initTime, null);
        prodOpenCache = new Pair(initTime, null);
        widgetConfigCache = new Pair(initTime, null);
        rewardCache = new Pair(initTime, null);
        rewardConfigCache = new Pair(initTime, null);
        openConfigCache = new Pair(initTime, null);
        openCache = new Pair(initTime, null);
        interConfigCache = new Pair(initTime, null);
        nclConfigCache = new Pair(initTime, null);
        // Created without keeping a reference
        new HashMap<>();
        sdkOpenCache = new Pair(initTime, null);
        new Pair(initTime, null);
        prodNativeCache = new Pair(initTime, null);
        nativeFullScreenCache = new Pair(initTime, null);
        new Pair(initTime, null);
    }

    /**
     * Runs RefreshStaleCache for the given cache on the default dispatcher, so the block runs off
     * the caller's thread.
     */
    public static Object runOnDefaultDispatcher(Pair cache, Function1 block, Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getDefault(), (scope, cont) -> RefreshStaleCacheKt.refreshStaleCache(cache, block, cont), continuation);
    }
}
