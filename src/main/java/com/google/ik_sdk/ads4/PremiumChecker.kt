/*
 * The country, package-info and network reads each catch their own failures and return a neutral
 * value instead: "", null or NotConnect. The three ad checks share one stored-purchase read. The
 * package checks ask IapPackageLoader for owned products on every call. clearState and
 * refreshPremium go straight to the billing side's ConsentSource.
 */
package com.google.ik_sdk.ads4

import android.content.Context
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.google.ik_sdk.h.BillPrefs
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

/**
 * Device and user checks the SDK makes before loading or showing ads and notifications.
 *
 * A user who bought a remove-ads product is kept by the billing side in the billing preference
 * "ik_temp_cache_purchase_history"; such a user gets no ads. The ad callers read isPremium() and
 * canShowAds() as "ads may run": false ends their flow with USER_PREMIUM.
 */
object PremiumChecker {

    /**
     * Lets Java callers write PremiumChecker.getInstance(); the value is the object itself.
     */
    @JvmStatic
    val instance: PremiumChecker
        get() = this

    /**
     * Any non-blank stored history counts as a purchase; a missing preferences object, a blank
     * value or a read that throws all mean no purchase.
     */
    private fun hasRemoveAdsPurchase(): Boolean = runCatching {
        !BillPrefs.prefs?.getString("ik_temp_cache_purchase_history", "").isNullOrBlank()
    }.getOrDefault(false)

    /**
     * isPremium, canShowAds and checkPremium return the same answer: true with no purchase stored,
     * false with a non-blank history. Example: history "" gives true, so the ad flow goes on.
     */
    @JvmStatic
    fun isPremium(): Boolean = !hasRemoveAdsPurchase()

    @JvmStatic
    fun canShowAds(): Boolean = !hasRemoveAdsPurchase()

    @JvmStatic
    fun checkPremium(): Boolean = !hasRemoveAdsPurchase()

    /**
     * The user's country as a lower-case ISO code: the SIM's, else the network's, else the
     * locale's; empty when none is known.
     */
    @JvmStatic
    fun getCountryCode(context: Context): String = runCatching {
        // The as? cast yields null when the device has no telephony service, which leaves only the
        // locale to consult.
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? android.telephony.TelephonyManager
        // Blank sources are skipped in order. Example: SIM "", network "GB" and locale "US" give
        // "gb". Locale.ROOT keeps the lower-casing the same whatever the device language.
        listOf(tm?.simCountryIso, tm?.networkCountryIso, java.util.Locale.getDefault().country)
            .firstOrNull { !it.isNullOrBlank() }.orEmpty().lowercase(java.util.Locale.ROOT)
    }.getOrDefault("")

    /** The app's identifier, as matched against the notification block list. */
    @JvmStatic
    fun getIdentifier(context: Context): String = context.packageName.orEmpty()

    /**
     * Null when the package lookup throws, which getVersionCode then turns into 0.
     */
    @JvmStatic
    fun getPackageInfo(context: Context): PackageInfo? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0) }.getOrNull()

    /** The installed version code; 0 without package info. */
    @JvmStatic
    fun getVersionCode(info: PackageInfo?): Long =
        info?.let { androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(it) } ?: 0L

    /**
     * Any exception from the connectivity calls reports NotConnect, the same as having no active
     * network.
     */
    @JvmStatic
    fun getNetworkType(context: Context): SDKNetworkType = runCatching {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
        when {
            caps == null -> SDKNetworkType.NotConnect
            // Wi-Fi is tested before cellular, so a network with both transports reports TypeWifi;
            // a network with neither is TypeOther.
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> SDKNetworkType.TypeWifi
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> SDKNetworkType.TypeMobileData
            else -> SDKNetworkType.TypeOther
        }
    }.getOrDefault(SDKNetworkType.NotConnect)

    // The compiled entries the decompiled frames LoadContinuation, IapPackageContinuation and
    // ListContinuation re-enter.

    /** checkPremium in the compiled form LoadContinuation resumes; it does not suspend. */
    fun checkPremium(continuation: kotlin.coroutines.Continuation<Any?>): Any? = checkPremium()

    /** Whether the user owns the package (its product id among the billing side's owned packages). */
    suspend fun checkPackage(packageDto: com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto?): Boolean =
        packageDto != null && checkPackages(listOf(packageDto))

    /** Whether the user owns one of the packages. */
    suspend fun checkPackages(list: List<com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto>?): Boolean {
        // Owned packages are loaded afresh on every call. A null or empty list gives false, and
        // packages match by productId alone.
        val owned = kotlinx.coroutines.coroutineScope { with(com.google.ik_sdk.billing.IapPackageLoader()) { load() } }
        return list.orEmpty().any { p -> owned.any { it.productId == p.productId } }
    }

    // ClearStateContinuation and RetryContinuation re-enter these two.

    /** Drops the billing side's in-memory purchase answers, so the next check reads them again. */
    suspend fun clearState() {
        com.google.ik_sdk.billing.ConsentSource.removeAds = Pair(0L, false)
        com.google.ik_sdk.billing.ConsentSource.packageCache = Pair(0L, arrayListOf())
    }

    /** The remove-ads answer taken again from the saved packages (billing ConsentSource.process). */
    suspend fun refreshPremium(): Boolean =
        com.google.ik_sdk.billing.ConsentSource.INSTANCE.process() as Boolean
}
