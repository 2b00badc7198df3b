/*
 * Each constant carries a lowercase string, so lookups by string must compare against value, not
 * the constant name.
 */
package com.dortalor.android.sdk.data.dto

/**
 * The ad networks the SDK mediates, with the value the config data names them by.
 */
enum class AdNetwork(val value: String) {
    AD_MOB("admob"),
    AD_MANAGER("admanager"),
    AD_MAX("max"),
    AD_FAIR_BID("fairbid"),
    AD_IK("ikad"),
    TORMERA("tormera")
}
