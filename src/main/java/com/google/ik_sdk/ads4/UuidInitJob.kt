package com.google.ik_sdk.ads4

import android.content.Context
import com.google.ik_sdk.h.BillPrefs
import com.google.ik_sdk.h.PrefsStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * Generates a UUID and then runs the context setup on the IO dispatcher.
 */
internal class UuidInitJob(private val context: Context) {

    suspend fun run() {
        // Any failure here is swallowed, and the generated UUID is discarded.
        runCatching {
            // Only touches PrefsStore so that it gets initialized.
            PrefsStore.INSTANCE
            UUID.randomUUID().toString()
        }

        // The consent consumer always runs on IO, even when the block above threw.
        withContext(Dispatchers.IO) {
            BillPrefs.INSTANCE.init(context)
        }
    }
}
