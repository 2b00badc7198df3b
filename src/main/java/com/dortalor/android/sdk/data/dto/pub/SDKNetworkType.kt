/*
 * There are four connection states, with NotConnect meaning no network at all.
 */
package com.dortalor.android.sdk.data.dto.pub

/**
 * The kind of network the device is on.
 */
enum class SDKNetworkType {
    TypeWifi,
    TypeMobileData,
    TypeOther,
    NotConnect
}
