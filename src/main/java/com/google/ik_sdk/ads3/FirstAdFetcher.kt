package com.google.ik_sdk.ads3

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

suspend fun firstAdFetcher(
    repository: AdManager
): IKSdkFirstAdDto? {
    // Returns null when the manager has no config repository.
    return repository.getAdConfigRepository()?.getFirstAdDto()
}
