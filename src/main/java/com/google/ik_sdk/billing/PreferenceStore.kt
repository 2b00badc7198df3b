/*
 * Holds a concurrent key-value map and a product-details cache for one preference key. Loading of
 * its contents starts on the main dispatcher as soon as an instance is created. Its key strings
 * are built from the base key plus prefKey.
 */
package com.google.ik_sdk.billing

import android.content.Context
import android.text.TextUtils
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.h.KeyNames
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

class PreferenceStore(context: Context, key: String) : BasePreferenceStore(context) {
    val data: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val prefKey: String = key
    var lastValue: String = ""
    val scope = CoroutineScope(Dispatchers.Main)
    val mutex = Mutex()

    init {
        launchLoad()
    }

    // Cached product details and the time they were loaded, by cache key
    val productCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    /**
     * The version key below is this same string with ".version" appended.
     */
    val value: String
        get() = KeyNames.asDefaultKey(this.preferencesBaseKey + this.prefKey)

    val version: String
        get() = KeyNames.asDefaultKey(this.preferencesBaseKey + this.prefKey + ".version")


    /**
     * Joins only the keys of data with commas; an empty map gives an empty string.
     */
    override fun toString(): String {
        return TextUtils.join(", ", data.keys)
    }

    fun launchLoad(){
        CoroutineLauncher.launch(scope) { PurchaseCacheLoader(this@PreferenceStore) }
    }
}
