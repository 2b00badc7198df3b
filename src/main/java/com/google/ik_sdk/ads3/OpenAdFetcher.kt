package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto

class OpenAdFetcher(private val owner: AdManager) {
    suspend fun fetch(): IKSdkOpenDto? {
        // Null when the repository is unavailable as well as when no open-ad config exists.
        return owner.configRepository?.getOpenDto()
    }
}
