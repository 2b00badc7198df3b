package com.google.ik_sdk.loader2

internal suspend fun AdController.resetLoadFlagAfterDelayJob() {
    // 0x7530 ms is 30,000 ms, so the flag stays set for 30 seconds.
    kotlinx.coroutines.delay(0x7530L)
    canLoadBackupAd = false
}

/** The auto-load timer the controller starts: the flag goes off again after 30 seconds. */
internal suspend fun ResetLoadFlagAfterDelay(controller: AdController) = controller.resetLoadFlagAfterDelayJob()
