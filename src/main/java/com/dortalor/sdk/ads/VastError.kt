/*
 * AdLoadCoroutine returns ERROR_XML_PARSE on unreadable XML and ERROR_POST_VALIDATION when no file
 * is picked.
 */
package com.dortalor.sdk.ads

/** Outcome of reading a VAST document (ERROR_NONE: an ad came out of it). */
enum class VastError {
    ERROR_NONE,
    ERROR_NO_NETWORK,
    ERROR_XML_PARSE,
    ERROR_POST_VALIDATION,
    ERROR_VIDEO_ERROR;

    /** The value the player's "vast_error" event reports as its action_type: the constant's name. */
    val code: String get() = name
}
