/*
 * Holds an optional amount, unit and time, with getters that supply defaults when the unit or time
 * is missing.
 */
package com.dortalor.android.sdk.data.dto.sdk

data class IKCustomEventData(
    val p: Int?,
    val unit: String?,
    val time: Long?,
    var isLoading: Boolean = false
) {
    val timeValue: Long get() = time ?: 0L
    val unitValue: String get() = unit ?: ""
}
