/*
 * Wraps an error display as a suspend function of a CoroutineScope, so it can be passed where a
 * coroutine block is expected; invoking it ignores the scope and hands the activity, error and
 * listener to AdManager.showError.
 */
package com.google.ik_sdk.ads5

import android.app.Activity
import com.google.ik_sdk.listener.AdEventListener3
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ErrorDisplayTask(
    private val activity: Activity,
    private val error: IKAdError,
    private val listener: AdEventListener3
) : suspend (CoroutineScope) -> Unit {
    /** The form the show listener's Java frame starts it in (with the coroutine's continuation slot). */
    constructor(activity: Activity, error: IKAdError, listener: AdEventListener3, completion: Continuation<*>?) :
        this(activity, error, listener)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        AdManager.showError(activity, error, listener)
    }
}
