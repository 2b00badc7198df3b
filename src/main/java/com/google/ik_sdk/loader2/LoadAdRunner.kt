/*
 * Starts a single adapter load by marking the loader as loading, logging, and handing the dto to
 * the loader with a callback that forwards results to that loader and the shared holder.
 */
package com.google.ik_sdk.loader2

import android.content.Context
import kotlin.jvm.internal.Ref
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope

class LoadAdRunner(
    private val context: Context,
    private val dto: IKAdapterDto,
    private val loader: AdLoader2,
    private val holder: Ref.ObjectRef<Any?>,
    private val scope: CoroutineScope
) {
    suspend fun run() {
        loader.isLoading = true
        loader.log("loadAd run")
        loader.loadAd(scope, context, dto, ForwardingLoadCallback(loader, holder))
    }
}
