package livewallpaper.wallpapers.animewallpaper

import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.google.ik_sdk.ads3.RemoteConfigManager
import com.google.ik_sdk.database.ConfigRepository
import com.google.ik_sdk.database.IkSdkCache

/**
 * What a test's start of the app (MyApplication starts the ads SDK) leaves in this process for the
 * next test classes: the SDK database and config repository (closed with that test's application),
 * the in-memory copies of the configs read from it (a later start would take them for its own) and
 * the config fetch time, which would hold a later start's fetch back.
 */
fun forgetTheSdkStart() {
    IKSdkRoomDB.instance = null
    ConfigRepository.instance = null
    IkSdkCache::class.java.fields.filter { it.type == Pair::class.java && it.name != "emptyCache" }
        .forEach { it.set(null, Pair(0L, null)) }
    RemoteConfigManager.fetchTime = 0L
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
