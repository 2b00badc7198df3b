/*
 * Decides whether a consent step runs around the splash ad load, and calls
 * AdLoader2.loadSplashScreenAdCore on every return path. load reads two stored flags and the
 * device country, checks connectivity, and then branches. It either skips consent, shows the
 * consent form before loading, or loads first and then refreshes consent info. requestConsentInfo
 * asks the User Messaging Platform for an update and, on success, launches CmpStatusSaver on the
 * scope given to load.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoadListener
import ad.widget.show.AdLoader2
import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.NonEmptyStringPredicate
import com.google.ik_sdk.ads4.PremiumChecker
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.google.ik_sdk.h.SuspendPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashScreenAdLoader internal constructor(
    private val context: Context,
    private val adListener: AdLoadListener?,
    private val activity: Activity?,
) {

    suspend fun load(scope: CoroutineScope) {
        // Both flags default to false when unset. The request flag forces the consent path
        // whatever the country.
        val isCmpStatus = SuspendPrefs.getBooleanAsync("key_cmp_status", false)
        val isCmpNeedRequest = SuspendPrefs.getBooleanAsync("cmp_config_request_enable", false)

        val userCountry = PremiumChecker.getCountryCode(context)
        val listCMPCountries =
            "at,be,bg,hr,cy,cz,dk,ee,fi,fr,de,gr,hu,is,ie,it,lv,li,lt,lu,mt,nl,no,pl,pt,ro,sk,si,es,se,gb,uk,ch"
        // split can yield empty entries, which the filter below drops. contains is an exact,
        // case-sensitive match, so only a lowercase code in the list matches userCountry.
        val listCmp = listCMPCountries.trim().split(",")

        // Any exception from the predicate or its Boolean cast becomes false, so a failed check
        // skips consent instead of crashing.
        val isCountryInList = isCmpNeedRequest ||
                (runCatching {
                    listCmp
                        .filter { NonEmptyStringPredicate.INSTANCE.invoke(it) as Boolean }
                        .contains(userCountry)
                }.getOrNull() ?: false)

        AdLoader2.logEvent("loadSplashScreenAd", CmpStartRequest(isCountryInList, isCmpStatus))

        if (!isCountryInList) {
            AdLoader2.logEvent("loadSplashScreenAd", CmpNoRequestNeeded.instance)
            AdLoader2.loadSplashScreenAdCore(adListener)
            return
        }

        // Connectivity is read on the IO dispatcher. Only NotConnect counts as offline, so every
        // other network type goes on to the consent step.
        val isSdkReady = withContext(Dispatchers.IO) {
            PremiumChecker.getNetworkType(context) != SDKNetworkType.NotConnect
        }
        if (!isSdkReady) {
            AdLoader2.logEvent("loadSplashScreenAd", CmpNoInternet.instance)
            AdLoader2.loadSplashScreenAdCore(adListener)
            return
        }
        // With a stored consent status, the ad loads first and consent is rechecked afterwards.
        // Without one, the form is shown before loading starts.
        if (isCmpStatus) {
            AdLoader2.loadSplashScreenAdCore(adListener)
            requestConsentInfo(scope)
        } else {
            AdLoader2.showConsentForm(activity)
            AdLoader2.loadSplashScreenAdCore(adListener)
        }
    }

    private fun requestConsentInfo(scope: CoroutineScope) {
        val params = ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
        AdLoader2.logEvent("loadSplashScreenAd", CmpStartRequestForm.instance)
        // With a null activity, no update is requested; only the start event above has been
        // logged.
        activity?.let { safeActivity ->
            val consentInformation = UserMessagingPlatform.getConsentInformation(safeActivity.applicationContext)
            // The trailing Unit makes this a no-argument lambda for the success listener. The
            // saver runs on the scope passed to load, not inside this call.
            val onConsentInfoUpdateSuccess = {
                AdLoader2.logEvent("loadSplashScreenAd", CmpRecheckUpdate.instance)
                CoroutineLauncher.launch(scope) { CmpStatusSaver(consentInformation).invoke() }
                Unit
            }
            // Failures are only logged; the splash ad has already started loading before this
            // request.
            val onConsentInfoUpdateFailure =
                ConsentInformation.OnConsentInfoUpdateFailureListener { _: FormError ->
                    AdLoader2.logEvent("loadSplashScreenAd", CmpRecheckFailLog.INSTANCE)
                }
            consentInformation.requestConsentInfoUpdate(
                safeActivity,
                params,
                onConsentInfoUpdateSuccess,
                onConsentInfoUpdateFailure
            )
        }
    }
}
