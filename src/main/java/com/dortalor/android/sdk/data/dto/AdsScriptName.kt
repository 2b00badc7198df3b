/*
 * Each constant's value is its name in lowercase and combines format, network and flow.
 */
package com.dortalor.android.sdk.data.dto

/**
 * Names of the load scripts, reported with each ad request so tracking tells the flows apart.
 */
enum class AdsScriptName(val value: String) {
    INTERSTITIAL_ADMOB_INAPP_NORMAL("interstitial_admob_inapp_normal"),
    INTERSTITIAL_IKAD_INAPP_NORMAL("interstitial_ikad_inapp_normal"),
    /**
     * The three OPEN constants cover backup loads for AdMob, Ad Manager and MAX.
     */
    OPEN_ADMOB_BACKUP("open_admob_backup"),
    OPEN_ADMANAGER_BACKUP("open_admanager_backup"),
    OPEN_MAX_BACKUP("open_max_backup")
}
