/*
 * Passes the current checkStatus(false) result straight to the supplied callback.
 */
package com.google.ik_sdk.splash

import com.google.ik_sdk.ads5.AppOpenAd2

class ResultCallbackInvoker(private val callback: Function1<Any?, Unit>) {
    suspend fun invoke() {
        callback.invoke(AppOpenAd2.instance.checkStatus(false))
    }
}
