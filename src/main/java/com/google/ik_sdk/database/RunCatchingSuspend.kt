/*
 * Returns the block's value, or null if it throws any Throwable.
 */
package com.google.ik_sdk.database

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.runCatchingSuspend(block: suspend () -> T): T? = try {
    block()
} catch (e: Throwable) {
    null
}
