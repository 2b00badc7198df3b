/*
 * Saves whether the consent information currently allows ad requests, writing true or false under
 * the key_cmp_status preference.
 */
package com.google.ik_sdk.splash

import com.google.android.ump.ConsentInformation
import com.google.ik_sdk.h.SuspendPrefs

class CmpStatusSaver(private val consentInfo: ConsentInformation) {
    suspend fun invoke() {
        if (consentInfo.canRequestAds()) {
            SuspendPrefs.putBooleanAsync("key_cmp_status", true)
        } else {
            SuspendPrefs.putBooleanAsync("key_cmp_status", false)
        }
    }
}
