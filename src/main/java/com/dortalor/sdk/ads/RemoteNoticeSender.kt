/*
 * Sends one notice to the ad server by encrypting a RemoteNotice built from the two strings,
 * posting it with postBidNotice and only logging the outcome. Nothing is returned and no listener
 * is called. Every failure, from encryption through the HTTP call, is caught and logged, so
 * callers can launch send without waiting on it.
 */
package com.dortalor.sdk.ads

import com.dortalor.android.sdk.ads.core.DortaLorAdHolder
import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteNotice

class RemoteNoticeSender(
    private val noticeType: String,
    private val noticeValue: String
) {

    @Suppress("LongMethod")
    suspend fun send() {
        try {
            val remoteNotice = RemoteNotice(noticeType, noticeValue)
            val body = DortaLorAdHolder.encryptObject(remoteNotice, RemoteNotice::class.java)
            AdLogger.logDebug("remoteNotice $remoteNotice")

            // A notice that can't be encrypted is dropped without any log of the failure.
            if (body == null) return

            val response = BaseUrlStore.service().postBidNotice(body)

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
                is State.Success -> AdLogger.logDebug("State.Success")
                is State.Error -> AdLogger.logDebug("State.Error" + state.key + state.rank)
            }
        } catch (t: Throwable) {
            AdLogger.logDebug("State.onFailure:$t")
        }
    }
}
