/*
 * Finds the ad server base URL. A stored value from BaseUrlSource wins; otherwise the URL comes
 * from fetchLocationUrl and is saved. Either path ends in BaseUrlStore.setBaseUrl then
 * onBaseUrlChanged, and any failure is only logged.
 */
package com.dortalor.sdk.ads

import kotlinx.coroutines.flow.first

internal suspend fun AdsBootstrapJob() {

    var baseUrl: String?
    try {
        try {
            // A null or blank stored URL, or any error reading it, falls through to the network
            // request.
            val currentUrl = BaseUrlSource.baseUrlFlow().first()
            if (!currentUrl.isNullOrBlank()) {
                baseUrl = currentUrl
                BaseUrlStore.setBaseUrl(baseUrl)
                BaseUrlStore.onBaseUrlChanged()
                return
            }
        } catch (ignore: Throwable) {
            // fall back to the remote request
        }

        val apiCallResult = BaseUrlStore.apiService().fetchLocationUrl()

        val state = try {
            if (apiCallResult.isSuccessful) {
                apiCallResult.body()
                    ?.let { State.Success(it) }
                    ?: State.Error("Empty body")
            } else {
                State.Error(apiCallResult.message(), apiCallResult.code())
            }
        } catch (e: Exception) {
            State.Error(e.message)
        }

        // Any non-success state ends the job with the URL left unchanged.
        if (state !is State.Success) {
            if (state is State.Error) {
                AdLogger.logDebug("requestBaseUrl State.Error ${state.rank} ${state.key}")
            }
            return
        }

        // Blank data changes nothing but is still logged as a success.
        baseUrl = state.value?.data
        if (!baseUrl.isNullOrBlank()) {
            BaseUrlSource.saveBaseUrl(baseUrl)
            BaseUrlStore.setBaseUrl(baseUrl)
            BaseUrlStore.onBaseUrlChanged()
        }

        AdLogger.logDebug("requestBaseUrl State.Success: ${state.value?.data}")
    } catch (ex: Throwable) {
        AdLogger.logDebug("requestBaseUrl State.Error ${ex.message}")
    }
}
