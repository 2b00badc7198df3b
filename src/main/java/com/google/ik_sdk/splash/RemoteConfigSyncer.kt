/*
 * Saves the user property as "type_value" under a fixed preference key, then asks AdLoader2 to
 * fetch fresh remote config data.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import com.google.ik_sdk.h.SuspendPrefs

suspend fun syncRemoteConfig(userPropertyType: String, userPropertyValue: String) {
    val propertyKey = "${userPropertyType}_${userPropertyValue}"
    SuspendPrefs.putStringAsync("iksdk_user_property_type", propertyKey)
    AdLoader2.instance.fetchNewRemoteConfigData(RemoteConfigCallback())
}
