/*
 * Requests one ad for an ad unit by wrapping the unit id in a RemoteDortaLorAd, encrypting it with
 * DortaLorAdHolder, posting it through the service from BaseUrlStore and decrypting the reply into
 * a DortaLorAdResponse. The network work runs in the caller's suspend context. Every outcome,
 * success or failure, reaches the DortaLorAdLoadCallback through AdScopeHolder.launchOnMain, so
 * listener code runs on the main dispatcher of the given scope. Errors at each step are reported
 * as onAdFailedToLoad with INTERNAL_ERROR.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteDortaLorAd
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdLoadCallback
import com.dortalor.android.sdk.ads.model.DortaLorAdError
import kotlinx.coroutines.CoroutineScope

class AdFetchTask(
    private val adUnit: String,
    private val callback: DortaLorAdLoadCallback
) {

    @Suppress("LongMethod")
    suspend fun fetchAd(scope: CoroutineScope) {
        val remoteAds = RemoteDortaLorAd()
        remoteAds.adunit = adUnit
        AdLogger.logDebug("remoteAds : $remoteAds")

        val adCallback = callback

        try {
            // Yields null when the request can't be encrypted, and that case is reported as a
            // failure before any network call is made.
            val body = DortaLorAdHolder.encryptObject(remoteAds, RemoteDortaLorAd::class.java)
            AdLogger.logDebug("body : $body")

            if (body == null) {
                AdScopeHolder.launchOnMain(scope) {
                    AdLogger.logDebug("Load encrypt request error! Empty ad unit.")

                    adCallback.onAdFailedToLoad(
                        DortaLorAdError(
                            message = "Load encrypt request error!",
                            errorCode = ErrorCode.INTERNAL_ERROR
                        )
                    )
                }
                return
            }

            // Suspends on the network call. An exception here skips the state mapping and is
            // reported by the outer catch.
            val response = BaseUrlStore.service().postBid(body)

            // A 2xx reply with a body becomes Success. A 2xx reply with no body, or a non-2xx
            // reply, becomes Error; for example, a 404 gives Error(message, 404).
            val state = try {
                if (response.isSuccessful) {
                    val data = response.body()
                    if (data != null) State.Success(data) else State.Error("Empty body")
                } else {
                    State.Error(response.message(), response.code())
                }
            } catch (e: Exception) {
                State.Error(e.message)
            }

            when (state) {
                is State.Success -> {
                    AdLogger.logDebug("requestAds State.Success: ${state.value}")

                    if (state.value == null) {
                        AdScopeHolder.launchOnMain(scope) {
                            AdLogger.logDebug("Load fill error! Invalid.")

                            adCallback.onAdFailedToLoad(
                                DortaLorAdError(
                                    message = "Load fill error!",
                                    errorCode = ErrorCode.INTERNAL_ERROR
                                )
                            )
                        }

                        return
                    }

                    // The body is cast to String before it is decrypted, so a body of any other
                    // type throws and ends in the outer catch. A null from getObject means the
                    // payload couldn't be read as a DortaLorAdResponse.
                    val response =
                        DortaLorAdHolder.getObject(state.value as String, DortaLorAdResponse::class.java)

                    AdLogger.logDebug("repsonse: $response")

                    if (response == null) {
                        AdScopeHolder.launchOnMain(scope) {
                            adCallback.onAdFailedToLoad(
                                DortaLorAdError(
                                    message = "Decrypt error!",
                                    errorCode = ErrorCode.INTERNAL_ERROR
                                )
                            )
                        }
                    } else {
                        AdScopeHolder.launchOnMain(scope) {
                            AdLogger.logDebug("Load fill success! $response")
                            adCallback.onAdLoaded(response)
                        }
                    }
                }
                is State.Error -> {
                    // In an Error, key holds the message and rank holds the HTTP code, which is
                    // absent for empty bodies and exceptions. Only the message is passed on, and a
                    // null message becomes an empty string.
                    val code = state.rank
                    val errorMessage = state.key
                    AdLogger.logDebug("requestAds State.Error $code $errorMessage")

                    AdScopeHolder.launchOnMain(scope) {
                        AdLogger.logDebug("Load fill failed! ${state.key} ${state.rank}")
                        adCallback.onAdFailedToLoad(
                            DortaLorAdError(
                                message = state.key.orEmpty(),
                                errorCode = ErrorCode.INTERNAL_ERROR
                            )
                        )
                    }
                }
            }
        } catch (t: Throwable) {
            // Catches anything thrown by encryption, the call, the cast or decryption, so those
            // failures are not rethrown to the caller. The exception itself is only logged.
            AdScopeHolder.launchOnMain(scope) {
                AdLogger.logDebug("Load fill error! $t")
                callback.onAdFailedToLoad(
                    DortaLorAdError(
                        message = "Load fill error!",
                        errorCode = ErrorCode.INTERNAL_ERROR
                    )
                )
            }
        }
    }
}
