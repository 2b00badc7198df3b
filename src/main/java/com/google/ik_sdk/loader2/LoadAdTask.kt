/*
 * Starts one ad load through an AppOpenAdShower after logging. The loader gets a
 * ForwardingLoadCallback2 built from the loader and the job holder, not the holder itself.
 */
package com.google.ik_sdk.loader2

import ad.widget.show.JobHolder
import android.content.Context
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class LoadAdTask(
    private val context: Context,
    private val adapterDto: IKAdapterDto,
    private val loader: AppOpenAdShower,
    private val callback: JobHolder<Any?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        loader.log("loadAd run")
        loader.loadAd(
            context = context,
            adapterDto = adapterDto,
            scope = scope,
            callback = ForwardingLoadCallback2(loader, callback)
        )
    }
}
