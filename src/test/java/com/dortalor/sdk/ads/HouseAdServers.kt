package com.dortalor.sdk.ads

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import standin.server.HouseAdServer

/**
 * The house-ad stand-in server of one test. The SDK's objects outlive a test, so its base-URL store
 * is pointed at the new server and its stored settings are cleared.
 */
internal fun startHouseAdServer(): HouseAdServer {
    val server = HouseAdServer()
    System.setProperty("houseads.base.url", server.baseUrl())
    BaseUrlStore.setBaseUrl(server.baseUrl())
    BaseUrlStore.onBaseUrlChanged()
    runBlocking { SdkSettings.settingsValue?.edit { it.clear() } }
    return server
}

internal fun HouseAdServer.stop() {
    close()
    System.clearProperty("houseads.base.url")
}

/** Forgets what earlier tests left in the SDK's one full-screen ad manager. */
internal fun resetAdManager() {
    AdManagerFactory.create().cache.clear()
    AdManagerFactory.create().lastError = AdErrorFactory.defaultError()
}
