/*
 * Stores the value of AdLoader2.awaitShowResult for the given activity and listener in the job
 * holder's result field.
 */
package com.google.ik_sdk.splash

import ad.widget.show.AdLoader2
import ad.widget.show.AdShowListener
import ad.widget.show.JobHolder
import android.app.Activity

internal suspend fun runShowAd(
    holder: JobHolder<Any?>,
    activity: Activity,
    listener: AdShowListener
) {
    holder.result = AdLoader2.awaitShowResult(activity, listener)
}
