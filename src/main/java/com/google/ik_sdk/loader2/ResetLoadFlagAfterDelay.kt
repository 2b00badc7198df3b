package com.google.ik_sdk.loader2

internal suspend fun AdController.resetLoadFlagAfterDelayJob() {
    // 0x7530 ms is 30,000 ms, so the flag stays set for 30 seconds.
    kotlinx.coroutines.delay(0x7530L)
    canLoadBackupAd = false
}
