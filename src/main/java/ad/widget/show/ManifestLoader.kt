/*
 * Keeps the locally stored ads in step with a manifest fetched over the network. On start-up it
 * either reloads ads from the stored manifest and refreshes in the background, or waits for a
 * first fetch when no manifest is stored. Each refresh first clears the asset cache when the
 * manifest switches from test to live ads. It then turns manifest entries into ad records,
 * preloads their assets, upserts them and flags stored ads that the manifest no longer lists.
 * Flagged ads are removed, along with their cached files, only by syncAssets on a later
 * initialise. The manifest is saved only after its assets load, so a failed load leaves the
 * previous manifest as the next comparison base.
 */
package ad.widget.show

import android.content.Context
import io.tormera.sdk.NetworkException
import io.tormera.sdk.SdkException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds no mutable state of its own, so every step reads and writes state through the injected
 * storage, DAO and cache objects.
 */
class ManifestLoader(
    val context: Context,
    val service: ManifestService,          // network calls
    val repository: AdSession,
    val manifestStorage: ManifestStorage,
    val adAssetCacheCleaner: AdAssetCleaner,
    val appSheet: AppSheet,
    val assetLoader: AssetLoader,
    val logger: Logger,
    val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * completion runs once on each path. With a stored manifest it runs at the end of the
     * background fetch, possibly after this function has returned or thrown. Without one it runs
     * before any fetch or load error propagates.
     */
    suspend fun initialise(completion: () -> Unit) {
        logger.log()
        val current = manifestStorage.load()?.manifest

        if (current != null) {
            // Have cached manifest – purge deleted assets and reload ads from it
            syncAssets()
            // The reload error is held here rather than thrown at once, so the background fetch is
            // still launched when reloading from the stored manifest fails.
            var updateError: NetworkException? = null
            try {
                loadAssets(current)
            } catch (e: NetworkException) {
                logger.log("initialise - update ads error = ${e.message}")
                updateError = e
            }

            // Also schedule an asynchronous background fetch
            // (kept outside caller's scope); completion runs once it ends
            CoroutineScope(ioDispatcher).launch {
                try {
                    logger.log()
                    val fresh = fetchManifest(trigger = FetchTrigger.ASYNCHRONOUS_INITIALISATION)
                    // The comparison base is the manifest read at the start of initialise, not
                    // whatever storage holds by the time the fetch ends.
                    refreshAds(current, fresh)
                } catch (e: Exception) {
                    // Best-effort: errors are only logged
                    logger.log()
                } finally {
                    logger.log()
                    completion()
                }
            }

            // The caller sees the reload failure, while the background refresh keeps running on
            // its own scope.
            if (updateError != null) throw updateError
            logger.log()
        } else {
            // No cached manifest – block until first fetch completes
            try {
                val fresh = fetchManifest(trigger = FetchTrigger.SYNCHRONOUS_INITIALISATION)
                // A null previous manifest counts as not using test ads, so a first fetch never
                // clears the asset cache.
                refreshAds(null, fresh)
            } finally {
                // allow caller to proceed regardless of success/failure
                completion()
            }
        }
    }

    suspend fun updateManifest(trigger: FetchTrigger) {
        logger.log()
        val current = manifestStorage.load()?.manifest
        val fresh = fetchManifest(trigger)

        refreshAds(current, fresh)
    }

    /**
     * Test mode is read with null treated as false. Example: prev true and new null gives true
     * then false, so the cache is cleared. Prev null and new true changes nothing.
     */
    suspend fun refreshAds(prev: Manifest?, manifest: Manifest) {
        logger.log()
        val prevUseTestAds = prev?.settings?.useTestAds ?: false
        val useTestAds = manifest.settings.useTestAds ?: false

        // If switching from test to non-test, clear asset cache
        if (prevUseTestAds && !useTestAds) {
            cleanAssetCache()
        }

        loadAssets(manifest)

        // This is reached only if loadAssets did not throw, so a manifest whose assets all failed
        // is never stored.
        manifestStorage.save(manifest)
        logger.log()
    }

    suspend fun loadAssets(manifest: Manifest) {
        logger.log()
        // Limit number of advertising items according to the manifest config
        val limitsConfig = manifest.config.limits.value as AdLimits
        val assets: List<AdvertisingInfo> = manifest.ads
            ?.mapNotNull { dto: AssetDto ->
                val defaultSettings = manifest.config.defaults.value as AdConfig.ConfigAdsSettings
                // Entries without a creative are dropped, as are creatives that have none of the
                // three URLs.
                if (dto.creative == null) return@mapNotNull null
                // Missing creative URLs fall back to the first one that is present
                val urls = dto.creative?.let { creative ->
                    val fallback = creative.defaultUrl ?: creative.portraitUrl ?: creative.landscapeUrl
                        ?: return@let null
                    // Example: only portraitUrl "p" is present, so the fallback is "p" and all
                    // three slots become "p". With default "d" and landscape "l", portrait becomes
                    // "d".
                    CreativeUrls(
                        creative.defaultUrl ?: fallback,
                        creative.portraitUrl ?: fallback,
                        creative.landscapeUrl ?: fallback,
                    )
                } ?: return@mapNotNull null

                // A missing config gives weight 0.0 with the manifest's default ad settings.
                val adConfig = dto.config ?: AdConfig(0.0, defaultSettings)
                val id = dto.id
                val type = dto.type?.let { AdType.from(it) }
                val name = dto.name ?: ""
                val index = dto.index ?: 0
                val trackers = dto.trackers
                val events = TrackingEvents(
                    trackers?.impressionUrls ?: ArrayList(),
                    trackers?.startUrls ?: ArrayList(),
                    trackers?.firstQuartileUrls ?: ArrayList(),
                    trackers?.midpointUrls ?: ArrayList(),
                    trackers?.thirdQuartileUrls ?: ArrayList(),
                    trackers?.completeUrls ?: ArrayList(),
                    trackers?.clickUrls ?: ArrayList(),
                    trackers?.skipUrls ?: ArrayList(),
                    trackers?.closeUrls ?: ArrayList(),
                    trackers?.errorUrls ?: ArrayList(),
                )
                // A cap is built only when the flag is exactly true. Missing count or period
                // become 0.
                val frequencyCap = if (adConfig.settings?.frequencyCapEnabled == true) {
                    val capSettings = adConfig.settings
                    AdBehaviour.FrequencyCap(
                        capSettings?.frequencyCapCount ?: 0,
                        capSettings?.frequencyCapPeriod ?: 0,
                    )
                } else {
                    null
                }
                val controlSettings = adConfig.settings
                val controls = AdBehaviour.Controls(
                    controlSettings?.soundEnabled ?: false,
                    controlSettings?.skipEnabled ?: false,
                )
                val behaviour = AdBehaviour(
                    adConfig.weight,
                    frequencyCap,
                    controls,
                    adConfig.settings?.closeEnabled ?: false,
                )
                val rating = dto.rating
                val appRating = AppRating(rating?.score ?: 0.0, rating?.count ?: 0, rating?.label ?: "")
                val app = dto.app!!
                val appDetails = AppDetails(app.name, app.icon ?: "", app.packageName)
                AdvertisingInfo(
                    id,
                    type,
                    name,
                    index,
                    urls,
                    events,
                    behaviour,
                    appRating,
                    appDetails,
                    dto.campaignId,
                    false,
                    AdvertisingInfo.State.Pending,
                )
            }
            ?: emptyList()

        // A null maxAds means no limit. Example: 5 assets with maxAds 3 keep the first three in
        // manifest order, while maxAds 10 keeps all five.
        val limit = limitsConfig.maxAds ?: assets.size
        val descriptors = assets.subList(0, minOf(assets.size, limit)).toMutableList()
        logger.log(descriptors.joinToString { it.id })

        // Ads already stored before this update
        val existing = repository.adDao.getAll()
        logger.log(existing.joinToString { it.id })

        // Preload asset(s)
        val loaded = assetLoader.load(descriptors)

        // Keep assets that loaded successfully
        val nonFailedAssetInfos = loaded.filter { it.state is AdvertisingInfo.State.Loaded }

        // This also throws for an empty manifest. Throwing here skips the app sheet update, the
        // upsert and the deletion marking, so stored ads stay as they were.
        if (nonFailedAssetInfos.isEmpty()) {
            throw NetworkException(NetworkException.Type.INTERNAL_NETWORK_ERROR, "No assets loaded")
        }

        // The app sheet receives every descriptor within the limit, including those whose assets
        // failed to load.
        appSheet.update(descriptors)

        // Persist in repository
        repository.adDao.upsert(loaded)

        // Mark stored ads that are no longer in the manifest for deletion
        val assetsToCleanup = existing.filter { stored -> descriptors.none { it.id == stored.id } }
        logger.log(assetsToCleanup.joinToString { it.id })
        if (assetsToCleanup.isNotEmpty()) {
            assetsToCleanup.forEach { it.markedForDeletion = true }
            repository.adDao.upsert(assetsToCleanup)
        }
    }

    /**
     * Every failure is reported as a manifest_fetch_failed event carrying the trigger and mapped
     * reason, then rethrown as a NetworkException, so callers handle a single exception type.
     */
    suspend fun fetchManifest(trigger: FetchTrigger): Manifest {
        logger.log()
        val manifest = try {
            service.getManifest(context)
        } catch (e: Exception) {
            // Map exceptions to NetworkException
            val mapped: NetworkException = when (e) {
                is SdkException -> when (e) {
                    is SdkException.CodeException -> NetworkException(NetworkException.Type.UNACCEPTABLE_STATUS_CODE, e.message)
                    is SdkException.ReasonException -> NetworkException(NetworkException.Type.RESPONSE_SERIALIZATION, e.message)
                    is SdkException.SimpleException -> NetworkException(NetworkException.Type.INTERNAL_NETWORK_ERROR, e.message)
                }
                is java.net.MalformedURLException -> NetworkException(NetworkException.Type.MALFORMED_URL, e.message)
                else -> NetworkException(NetworkException.Type.INTERNAL_NETWORK_ERROR, e.message)
            }

            val params = hashMapOf(
                "trigger" to trigger.value,
                "reason" to mapped.type.value,
                "detailed_reason" to mapped.message,
            )
            repository.eventTracker.track(AdEvent2(name = "manifest_fetch_failed", parameters = params))
            throw mapped
        }
        repository.eventTracker.track(
            AdEvent2(
                name = "manifest_fetch_success",
                parameters = hashMapOf("trigger" to trigger.value),
            )
        )
        logger.log()
        return manifest
    }

    /**
     * Database rows are deleted first and cached files are cleaned afterwards, both from the same
     * list. With nothing marked, nothing is touched.
     */
    suspend fun syncAssets() {
        // Remove ads that were marked for deletion, together with their cached assets
        val assets = repository.adDao.getMarkedForDeletion()
        logger.log(assets.joinToString { it.id })
        if (assets.isEmpty()) return

        repository.adDao.delete(assets)
        adAssetCacheCleaner.clean(assets)
        logger.log()
    }

    suspend fun cleanAssetCache() {
        // The list is read before clearAll so the cleaner still knows which ads' files to remove.
        val stored = repository.adDao.getAll()
        logger.log(stored.joinToString { it.id })
        repository.clearAll()
        adAssetCacheCleaner.clean(stored)
    }
}
