/*
 * Groups a nullable app key and per-format ad unit strings under a name.
 */
package com.dortalor.android.sdk.data.dto.sdk

data class IKMAXConfig(
    val name: String?,
    val appKey: String?,
    val banner: String?,
    val inter: String?,
    val reward: String?
)
