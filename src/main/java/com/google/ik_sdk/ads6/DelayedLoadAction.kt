/*
 * Loads an adapter after a wait: two seconds, then one more second if AppLovinHelper is still not
 * initialized. In both cases it calls loadAdDirectly, which skips that check.
 */
package com.google.ik_sdk.ads6

import com.google.ik_sdk.listener.AdLoadListener2
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLoadAction(
    private val adapter: MaxAdapter,
    private val scope: CoroutineScope,
    private val dto: IKAdapterDto,
    private val listener: AdLoadListener2
) {
    suspend fun run() {
        delay(2000)

        if (AppLovinHelper.initialized) {
            adapter.loadAdDirectly(scope, dto, listener)
        } else {
            delay(1000)
            adapter.loadAdDirectly(scope, dto, listener)
        }
    }
}
