/*
 * Resets static state that a test's app start leaves behind in the ads SDK and the app's Room
 * database, so the next test class starts as a new process would. forgetTheSdkStart nulls the
 * SDK's database and config singletons and zeroes the fetch time, then calls forgetTheSdkAds.
 * forgetTheSdkAds clears the cached configs through forgetTheSdkConfigs, then each ad format's
 * config and its loaders' ready and backup ad lists. forgetTheAppDatabase closes and forgets the
 * app's database singleton.
 */
package livewallpaper.wallpapers.animewallpaper

import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.ik_sdk.ads5.AppOpenAd2
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.IkSdkCache
import com.google.ik_sdk.reward.RewardAdManager

/**
 * What a test's start of the app (MyApplication starts the ads SDK) leaves in this process for the
 * next test classes: the SDK database and config repository (closed with that test's application)
 * and the config fetch time, which would hold a later start's fetch back; then the ads' state
 * ([forgetTheSdkAds]).
 */
fun forgetTheSdkStart() {
    IKSdkRoomDB.instance = null
    ConfigRepository.instance = null
    // Zero counts as never fetched, so the next start's config fetch is not held back.
    RemoteConfigManager.fetchTime = 0L
    forgetTheSdkAds()
}

/** The SDK's in-memory copies of its stored configs (IkSdkCache), back to "none loaded yet". */
fun forgetTheSdkConfigs() {
    // Walks IkSdkCache's public fields and resets every Pair-typed field to Pair(0L, null);
    // "emptyCache" gets an empty list instead. field.set(null, …) works only for static fields.
    for (field in IkSdkCache::class.java.fields) {
        if (field.type == Pair::class.java) {
            field.set(null, Pair(0L, if (field.name == "emptyCache") emptyList<Any>() else null))
        }
    }
}

/**
 * What the ad formats keep in this process, as a new process has none of it: the SDK's copies of
 * its stored configs, the full-screen formats' configs in their controllers (interstitial,
 * app-open, rewarded), and the ads their loaders hold ready.
 */
fun forgetTheSdkAds() {
    forgetTheSdkConfigs()
    com.google.ik_sdk.load.AdManager.controller.adConfig = null
    for (network in AdNetwork.values()) {
        // loaderFor may return null for a network without a loader; such networks are skipped.
        com.google.ik_sdk.load.AdManager.loaderFor(network.value)?.let { it.adList.clear(); it.backupList.clear() }
    }
    AppOpenAd2.controller.adConfig = null
    for (loader in listOf(com.google.ik_sdk.ads5.AdManager.admobAdapter(), com.google.ik_sdk.ads5.AdManager.adManagerAdapter())) {
        loader.adList.clear()
        loader.backupList.clear()
    }
    RewardAdManager.adConfig = null
    for (network in AdNetwork.values()) {
        // Only the rewarded loaders' ready list is cleared; a null loader is skipped.
        RewardAdManager.rewardLoader(network.value)?.adList?.clear()
    }
}

/**
 * The app's Room database is one static instance opened on the first test's application: forget
 * it, so a test's rows land in a database of its own application.
 */
fun forgetTheAppDatabase() {
    // Reads the private static "instance" through reflection. It is closed before being set to
    // null so its connections do not stay open. The as? cast skips the close when the field is
    // null.
    val field = livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperDatabase::class.java
        .getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as? androidx.room.RoomDatabase)?.close()
    field.set(null, null)
}
