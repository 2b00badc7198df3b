/*
 * Gives the side screen suspend accessors for its message map, app icon and text fields; each one
 * runs a loader object as a suspend block in a fresh coroutine scope and casts the result to the
 * type the accessor declares.
 */
package com.google.ik_sdk.ads

import ad.widget.show.JobHolder
import android.graphics.drawable.Drawable
import com.dortalor.android.sdk.activity.IkmASideC
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** The activity class a side screen opens, kept in its holder. */
var JobHolder<Class<*>>.activityClass: Class<*>?
    get() = value
    set(target) { value = target }

/**
 * The loader must be a suspend block on CoroutineScope or the first cast throws; the result cast
 * is unchecked, so a wrong type shows up only where the caller uses it.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun <T> run(block: Any): T = coroutineScope { (block as suspend CoroutineScope.() -> Any?).invoke(this) as T }

/** The side screen's message map: the intent's "ikn_mby" extra. */
internal suspend fun loadResults(activity: IkmASideC): HashMap<*, *>? = run(IntentMapReader(activity, null))

/** The app's icon, the side screen's picture. */
internal suspend fun loadDrawable(activity: IkmASideC): Drawable? = run(AppIconLoader(activity, null))

/**
 * The four text fields read from the map loadResults gave, passed on as it is, null included.
 */
internal suspend fun loadTitle(results: HashMap<*, *>?): String? = run(TitleLoader(results, null))

internal suspend fun loadDescription(results: HashMap<*, *>?): String? = run(DescriptionLoader(results, null))

internal suspend fun loadImageUrl(results: HashMap<*, *>?): String? = run(ImageLoader(results, null))

internal suspend fun loadButtonText(results: HashMap<*, *>?): String? = run(CtaTextLoader(results, null))
