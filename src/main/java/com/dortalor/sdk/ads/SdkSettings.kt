/*
 * Lazily creates the single Preferences DataStore on first use of the settingsStore extension and
 * keeps it in a process-wide field.
 */
package com.dortalor.sdk.ads

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/**
 * The house-ad settings store (DataStore preferences, file datastore/dortalor_ad_settings.preferences_pb
 * in the app's files dir), bound to the application context once by DortaLorAdController.initialize.
 */
object SdkSettings {

    private const val NAME = "dortalor_ad_settings"

    /**
     * Volatile so the unlocked first read sees a store that another thread has set.
     */
    @Volatile
    private var store: DataStore<Preferences>? = null

    /** One store per process: DataStore allows a single instance per file. */
    val Context.settingsStore: DataStore<Preferences>
        get() = store ?: synchronized(this@SdkSettings) {
            // Checked again under the lock, so two threads that both read null still create the
            // store only once.
            store ?: PreferenceDataStoreFactory.create(
                produceFile = { File(applicationContext.filesDir, "datastore/$NAME.preferences_pb") }
            ).also { store = it }
        }

    var settingsValue: DataStore<Preferences>? = null
}
