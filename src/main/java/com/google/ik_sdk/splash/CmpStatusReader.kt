/*
 * Writes the result of checkStatus(false) into the shared boolean holder.
 */
package com.google.ik_sdk.splash

import ad.widget.show.BooleanHolder
import com.google.ik_sdk.ads5.AppOpenAd2

class CmpStatusReader(private val flagRef: BooleanHolder) {
    suspend fun invoke() {
        flagRef.value = AppOpenAd2.instance.checkStatus(false)
    }
}
