/*
 * Integer codes carried by DortaLorAdError, from UNKNOWN (0) to LOAD_FAILED (8); the VAST loader
 * reports LOAD_FAILED.
 */
package com.dortalor.sdk.ads

/**
 * Codes of DortaLorAdError.
 */
object ErrorCode {
    const val UNKNOWN = 0
    const val INTERNAL_ERROR = 1
    const val AD_UNIT_INVALID = 2
    const val CONTEXT_INVALID = 3
    const val AD_NOT_AVAILABLE = 4
    const val AD_TIME_OUT = 5
    const val AD_VIEW_INVALID = 6
    const val AD_RESPONSE_INVALID = 7
    const val LOAD_FAILED = 8
}
