/*
 * Overwrites the shared holder with the banner controller's isReady(false) result.
 */
package com.google.ik_sdk.splash

import ad.widget.show.BooleanHolder
import com.google.ik_sdk.banner.BannerController

class FirstInitFlagReader(private val flagRef: BooleanHolder) {
    suspend fun invoke() {
        flagRef.value = BannerController.instance.isReady(false)
    }
}
