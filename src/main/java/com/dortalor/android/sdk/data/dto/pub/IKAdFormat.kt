/*
 * Each format is keyed by a lowercase snake_case string; the banner and native families each have
 * several variants.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * Ad formats, with the value the config data names them by.
 */
enum class IKAdFormat(val value: String) {
    BANNER("banner"),
    BANNER_INLINE("banner_inline"),
    BANNER_COLLAPSE("banner_collapse"),
    MREC("mrec"),
    NATIVE("native"),
    NATIVE_BANNER("native_banner"),
    NATIVE_FULL("native_full"),
    INTER("inter"),
    REWARD("reward"),
    OPEN("open")
}
