/*
 * Sets up the SDK's shared ad state from an Application and stores it on AdScopeHolder: the
 * settings store, a disk media cache and a cache-backed data source. It then starts
 * AdScopeHolder.bootstrap on the holder's coroutine scope.
 */
package com.dortalor.android.sdk.ads

import android.app.Application
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import com.dortalor.sdk.ads.AdScopeHolder
import com.dortalor.sdk.ads.SdkSettings
import kotlinx.coroutines.launch
import java.io.File

object DortaLorAdController {

    fun initialize(application: Application) {
        val scope = AdScopeHolder.scope

        runCatching {
            // If the native library fails to load, runCatching swallows the error and setup
            // continues without it.
            System.loadLibrary("ikanativelib")
        }

        // Resolve the settings store through its context-bound delegate
        with(SdkSettings) {
            settingsValue = application.settingsStore
        }

        // Cache lives in its own folder under the app cache dir and is evicted once it exceeds 94371840 bytes (90 MiB).
        val cache = SimpleCache(
            File(application.cacheDir, "media_cache"), LeastRecentlyUsedCacheEvictor(94371840L), StandaloneDatabaseProvider(application)
        )

        // The cache is stored on the holder before the factory below calls
        // AdScopeHolder.cacheInstance().
        AdScopeHolder.cache = cache
        val dataSource = CacheDataSource.Factory()
            .setCache(AdScopeHolder.cacheInstance())
            .setUpstreamDataSourceFactory(DefaultDataSource.Factory(application))
            .createDataSource()

        AdScopeHolder.dataSource = dataSource

        // launch does not wait, so initialize returns before bootstrap finishes.
        scope.launch {
            AdScopeHolder.bootstrap()
        }
    }
}
