package livewallpaper.wallpapers.animewallpaper

import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.IkSdkCache

/**
 * What a test's start of the app (MyApplication starts the ads SDK) leaves in this process for the
 * next test classes: the SDK database and config repository (closed with that test's application),
 * the config fetch time, which would hold a later start's fetch back, and the SDK's copies of the
 * configs it stored, which a later test would read for five minutes instead of its own database.
 */
fun forgetTheSdkStart() {
    IKSdkRoomDB.instance = null
    ConfigRepository.instance = null
    RemoteConfigManager.fetchTime = 0L
    forgetTheSdkConfigs()
}

/** The SDK's in-memory copies of its stored configs (IkSdkCache), back to "none loaded yet". */
fun forgetTheSdkConfigs() {
    for (field in IkSdkCache::class.java.fields) {
        if (field.type == Pair::class.java) {
            field.set(null, Pair(0L, if (field.name == "emptyCache") emptyList<Any>() else null))
        }
    }
}

/**
 * The app's Room database is one static instance opened on the first test's application: forget
 * it, so a test's rows land in a database of its own application.
 */
fun forgetTheAppDatabase() {
    val field = livewallpaper.wallpapers.animewallpaper.DataBaseFavorite.WallPaperDatabase::class.java
        .getDeclaredField("instance")
    field.isAccessible = true
    (field.get(null) as? androidx.room.RoomDatabase)?.close()
    field.set(null, null)
}
