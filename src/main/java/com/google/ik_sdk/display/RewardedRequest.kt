/*
 * Suspending wrapper that requests a rewarded ad for one placement.
 */
package com.google.ik_sdk.display

import com.fyber.fairbid.ads.Rewarded

internal suspend fun rewardedRequest(placementId: String) {
    Rewarded.request(placementId)
}
