package com.google.ik_sdk.nativead

import kotlinx.coroutines.delay

/**
 * Mục đích của file này là TẠO ĐỘ TRỄ 1 GIÂY (có thể hủy theo coroutine).
 */
internal suspend fun delayOneSecondJob() {
    // Cancelling the calling coroutine ends the wait early with CancellationException.
    delay(1000L)
}
