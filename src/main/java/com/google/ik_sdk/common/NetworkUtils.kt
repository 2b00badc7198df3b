/*
 * Network helpers that both go through PremiumChecker.getNetworkType; available means any type
 * other than NotConnect, so TypeOther counts as available.
 */
package com.google.ik_sdk.common

import android.content.Context
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

object NetworkUtils {
    @JvmStatic
    fun getNetworkType(context: Context): SDKNetworkType = PremiumChecker.getNetworkType(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = getNetworkType(context) != SDKNetworkType.NotConnect
}
