/*
 * Forwards a purchase recheck, with its callback and flag, to reCheckIAP.
 */
package com.google.ik_sdk.billing

import ad.widget.show.ProductCallback

internal suspend fun PurchaseCheckTask(
    syncer: AnalyticsTracker,
    callback: ProductCallback,
    flag: Boolean
) {
    syncer.reCheckIAP(callback, flag)
}
