/*
 * Returns the owner's stored open-ad config, or null when the owner has no config repository.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

class OpenAdFetcher(private val owner: AdLoader2) {
    suspend fun fetch(): IKSdkOpenDto? {
        return owner.configRepository?.getOpenDto()
    }
}
