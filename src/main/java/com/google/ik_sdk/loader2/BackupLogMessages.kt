/*
 * Log lines as lambdas, so each message string is built only when the logger invokes it.
 */
package com.google.ik_sdk.loader2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

// Lazy log messages of the controller's backup load.

internal object LoadBackupAdMessage : () -> Any {
    override fun invoke(): Any = "start run"
    /**
     * toString returns the same text, so printing the object shows the message.
     */
    override fun toString(): String = invoke().toString()
}

internal object BackupLoadTag : () -> Any {
    override fun invoke(): Any = "fail, user premium"
}

internal object BackupNoDataTag : () -> Any {
    override fun invoke(): Any = "fail, no backup data"
}

internal class BackupDtoLogEvent(private val dto: IKAdapterDto) : () -> Any {
    override fun invoke(): Any = "start load backup ${dto.adNetwork} p=${dto.showPriority}"
}
