/*
 * Fills the ad screen of the given activity: it computes results and a drawable off the main
 * thread, shows the drawable in splashView, resolves the class held by activityClassRef from an
 * intent extra, then fills the title, description, icon and call-to-action views from those
 * results. Every Glide load is wrapped in runCatching, so a failed image load does not stop the
 * later steps, and text views that are not found are skipped.
 */
package com.google.ik_sdk.ads

import android.widget.ImageView
import android.widget.TextView
import ad.widget.show.JobHolder
import com.google.ik_sdk.ads4.NotificationIcons
import com.dortalor.android.sdk.R
import com.dortalor.android.sdk.activity.IkmASideC
import com.dortalor.android.sdk.core.SDKDataHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdContentLoader(
    private val activity: IkmASideC,
    private val activityClassRef: JobHolder<Class<*>>
) {
    /**
     * Must be called from the main thread, because the view lookups and updates run in the
     * caller's context after each withContext returns.
     */
    suspend fun load() {
        val results = withContext(Dispatchers.Default) {
            loadResults(activity)
        }
        val drawable = withContext(Dispatchers.Default) {
            loadDrawable(activity)
        }
        runCatching {
            val splashView = activity.findViewById<ImageView>(R.id.P)
            com.bumptech.glide.Glide.with(activity).load(drawable).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(splashView)
        }

        val activityClassName = activity.intent
            ?.getStringExtra(runCatching { SDKDataHolder.FFun.getCActCLNKey() }.getOrNull() ?: "")
            .orEmpty()
        // A name that cannot be loaded, such as when the intent or extra is missing, leaves
        // activityClass as it was, so the fallback below applies only while it is still null.
        runCatching {
            activityClassRef.activityClass = Class.forName(activityClassName)
        }
        // Fall back to the default activity when the intent names no loadable class
        if (activityClassRef.activityClass == null) {
            activityClassRef.activityClass = NotificationIcons.resumeActivityClass
        }

        val titleView = activity.findViewById<TextView>(R.id.R)
        if (titleView != null) {
            titleView.text = withContext(Dispatchers.Default) { loadTitle(results) }.orEmpty()
        }

        val descriptionView = activity.findViewById<TextView>(R.id.N)
        if (descriptionView != null) {
            descriptionView.text = withContext(Dispatchers.Default) { loadDescription(results) }.orEmpty()
        }

        val iconView = activity.findViewById<ImageView>(R.id.Q)
        val iconUrl = withContext(Dispatchers.Default) { loadImageUrl(results) }.orEmpty()
        // A blank URL shows the bundled drawable without rounding; otherwise the URL image gets
        // rounded corners sized by a dimension resource in pixels.
        if (iconUrl.isBlank()) {
            runCatching {
                com.bumptech.glide.Glide.with(activity).load(R.drawable.b).diskCacheStrategy(DiskCacheStrategy.NONE).into(iconView)
            }
        } else {
            runCatching {
                com.bumptech.glide.Glide.with(activity)
                    .load(iconUrl)
                    .transform(RoundedCorners(activity.resources.getDimensionPixelSize(R.dimen.a)))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(iconView)
            }
        }

        val ctaView = activity.findViewById<TextView>(R.id.T) ?: return
        // A null or blank result both become "Open"; for example "  " is shown as "Open".
        ctaView.text = withContext(Dispatchers.Default) { loadButtonText(results) }?.ifBlank { "Open" } ?: "Open"
    }
}
