/*
 * Callers branch on Success or Error; a Success may still carry a null body.
 */
package com.dortalor.sdk.ads

/**
 * Outcome of one call to the house-ad server: the body, or the error message (key) with the HTTP
 * code (rank) when there is one.
 */
sealed class State<out T> {
    data class Success<out T>(val value: T?) : State<T>()
    data class Error(val key: String?, val rank: Int? = null) : State<Nothing>()
}
