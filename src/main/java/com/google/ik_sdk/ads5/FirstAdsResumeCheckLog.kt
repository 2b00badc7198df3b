/*
 * Supplies one fixed log message as a lazy no-argument lambda.
 */
package com.google.ik_sdk.ads5

/** Log text of the first open ads' resume-notification check. */
internal object FirstAdsResumeCheckLog : () -> Any? {
    override fun invoke(): Any? = "loadFirstAds check resume"
}
