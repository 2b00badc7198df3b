/*
 * Wraps a config value of any type and reads it back as text.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * A remote config value as the SDK hands it out: the raw value and the source it came from
 * (0 static, 1 default, 2 remote).
 */
class IKRemoteConfigValue @JvmOverloads constructor(
    private val value: Any?,
    val source: Int = 2
) {

    /**
     * A null value gives null here, while toString gives an empty string.
     */
    fun getString(): String? = value?.toString()

    override fun toString(): String = getString().orEmpty()
}
