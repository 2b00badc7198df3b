/*
 * Keeps the device's FCM topic subscriptions in line with the stored "sodaCc" boolean and the
 * device region. When the flag is set, it joins the two shared topics and leaves the region topic.
 * Otherwise it joins one region topic, or the generic ik_ukn one, and leaves the wlIkm topic. Each
 * Firebase call sits in runCatching, so a failure skips only the rest of its own block.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.google.ik_sdk.prefs.PreferenceHelper

/**
 * Subscribes/unsubscribes FCM topics depending on the "sodaCc" flag and the region.
 */
internal class TopicSubscriptionJob(private val context: Context) {

    suspend fun run() {
        val code98 = PreferenceHelper.getBoolean("sodaCc", false)

        if (code98) {
            runCatching {
                FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic")
                FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic_wlIkm")
            }
            runCatching { FirebaseMessaging.getInstance().unsubscribeFromTopic("ikn_sdk_topic_ik_ukn") }
            runCatching {
                // If getRegion throws, region falls back to "ik_ukn", so this unsubscribes the
                // same topic as the line above.
                val region = runCatching { RegionHelper.getRegion(context).lowercase() }.getOrNull() ?: "ik_ukn"
                if (!region.isBlank()) {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ikn_sdk_topic_$region")
                } else {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic("ikn_sdk_topic_ik_ukn")
                }
            }
        } else {
            // Set when the generic "ik_ukn" topic was used instead of a region topic.
            var interceptRegions = false
            runCatching {
                val region = runCatching { RegionHelper.getRegion(context).lowercase() }.getOrNull() ?: "ik_ukn"
                // Intercept regions and blank regions both go to the generic ik_ukn topic and set
                // interceptRegions.
                when {
                    RegionHelper.isInterceptRegion(region) -> {
                        interceptRegions = true
                        FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic_ik_ukn")
                    }
                    !region.isBlank() ->
                        FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic_$region")
                    else -> {
                        interceptRegions = true
                        FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic_ik_ukn")
                    }
                }
            }
            // wlIkm is joined only when the flag is set, so it is left here.
            runCatching { FirebaseMessaging.getInstance().unsubscribeFromTopic("ikn_sdk_topic_wlIkm") }
            // The shared topic is joined only when a region topic was chosen. For example, region
            // "us" that is not an intercept region joins ikn_sdk_topic_us and then ikn_sdk_topic.
            if (!interceptRegions) {
                runCatching { FirebaseMessaging.getInstance().subscribeToTopic("ikn_sdk_topic") }
            }
        }
    }
}
