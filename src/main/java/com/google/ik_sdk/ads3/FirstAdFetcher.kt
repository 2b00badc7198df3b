/*
 * Fetches the first-ad data from the config repository reached through the given loader, or
 * returns null when there is no repository.
 */
package com.google.ik_sdk.ads3

import ad.widget.show.AdLoader2
import ad.widget.show.getAdConfigRepository

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto

suspend fun firstAdFetcher(
    repository: AdLoader2
): IKSdkFirstAdDto? {
    return repository.getAdConfigRepository()?.getFirstAdDto()
}
