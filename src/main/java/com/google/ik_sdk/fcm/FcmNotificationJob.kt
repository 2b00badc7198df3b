package com.google.ik_sdk.fcm

import android.os.Bundle
import com.bumptech.glide.Glide
import com.google.ik_sdk.prefs.PreferenceHelper
import com.google.ik_sdk.threshold.AdTracker
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.core.fcm.IkmCoreFMService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

/**
 * Core notification logic coroutine job.
 *
 * Checks the eligibility conditions (identifier filter, purchase status, install days,
 * days since the last F time, the "sodaCc" flag) and, if they pass, loads the notification
 * image and displays the notification. The first eligibility result is written to [eligibleRef].
 */
internal suspend fun fcmNotificationJob(
    data: Map<String, String>?,
    service: IkmCoreFMService,
    eligibleRef: Ref.BooleanRef,
    extras: Bundle,
) {
    try {
        val rawTitle = data?.get("ikn_title")
        // A missing or blank title drops the notification before any check or tracking.
        if(data == null || rawTitle.isNullOrBlank()){
            return
        }


        // The identifier is lowercased before the block lookup; eligibleRef records only this
        // first result, not later checks.
        var shouldShow = !SDKDataHolder.FFun.instance.isBlocked(PremiumChecker.getIdentifier(service).lowercase())
        var badgeShow = false
        eligibleRef.element = shouldShow

        if (shouldShow) {
            shouldShow = !withContext(Dispatchers.IO) { !PremiumChecker.canShowAds() }
        }



        // Check install days (minimum days since app install)
        if(shouldShow) {
            val installDays = try {
                val packageInfo = PremiumChecker.getPackageInfo(service)
                // A missing package info treats the install time as now, giving 0 days.
                val installTime = packageInfo?.firstInstallTime ?: System.currentTimeMillis()
                TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installTime)
            } catch (e: Exception) {
                0L
            }.toInt()
            val minInstallDays = data[SDKDataHolder.FFun.instance.getInstallDaysKey()]?.toIntOrNull() ?: 0
            shouldShow = when {
                minInstallDays == 0 -> true
                installDays < 0 -> true
                // Strictly greater: a minimum of 3 passes only from day 4. Negative minimums fail;
                // a negative day count from clock skew passes.
                minInstallDays >= 1 && minInstallDays < installDays -> true
                else -> false
            }
        }

        // Check data sync frequency (minimum days since last F data)
        if(shouldShow) {
            try {
                val lastFTime = withContext(Dispatchers.IO) {
                    // With no stored time the default is now, giving 0 days, so any required gap
                    // of 1 or more fails.
                    PreferenceHelper.getLong(
                        "h_f_l_t",
                        System.currentTimeMillis()
                    )
                }
                val daysSinceLastFData = TimeUnit.MILLISECONDS.toDays(
                    System.currentTimeMillis() - lastFTime)
                val requiredGap = data[SDKDataHolder.FFun.instance.getLastFDaysKey()]?.toIntOrNull() ?: 0
                shouldShow =
                    if (requiredGap == 0) { true } else {
                        // A gap of 2 needs 3 or more whole days since the stored time; negative
                        // gaps fail.
                        requiredGap >= 1 && requiredGap.toLong() < daysSinceLastFData
                    }
            } catch (t: Throwable) {
                // Preference read failed — treat as eligible
            }
        }

        // When the flag is true the notification is shown even if every check above failed.
        badgeShow = PreferenceHelper.getBoolean("sodaCc", false)

        if (!shouldShow && !badgeShow) return

        IkmCoreFMService.prepareNotification(service)

        val imageUrl = data["ikn_image"]
        if (!imageUrl.isNullOrBlank()) {
            // Glide loads asynchronously; the target shows the notification, and the tracking
            // event below fires before that.
            Glide.with(service).asBitmap().load(imageUrl).timeout(5000)
                .into(NotificationIconTarget(service, data, extras))
        } else {
            IkmCoreFMService.showNotification(service, data, null, extras)
        }

        // Tracked once per shown notification, whether or not it has an image.
        AdTracker.trackEvent(
            "ikn_f_tr",
            Pair("act", "ikn_gf")
        )
    } catch (e: Exception) {
        // Any failure just drops the notification.
    }
}
