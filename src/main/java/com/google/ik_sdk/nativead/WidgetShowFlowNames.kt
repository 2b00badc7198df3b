/*
 * Lets the widget show flow reach native classes under its own names. Type aliases map the loader,
 * the fallback show listener and the preload callback onto existing types. The wrappers pass
 * arguments straight through, dropping the key and signal a native load ignores. The last wrapper
 * puts a network into a Ref.ObjectRef, because the other WidgetLoadListener overload takes that
 * form.
 */
package com.google.ik_sdk.nativead

import android.content.Context
import com.google.ik_sdk.listener.AdEventListener2
import com.google.ik_sdk.listener.AdLoadListener2
import com.google.ik_sdk.listener.AdShowListener
import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.android.sdk.widgets.IKWidgetAdViewCore
import com.dortalor.android.sdk.widgets.IkmWidgetAdLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/*
 * The names the first commit's widget show flow (ShowWidgetAdFlow, its backup show NativeAdShower2)
 * calls the native classes and members by.
 */

/** A network's native loader. */
typealias AdLoader = NativeAdController2

/** The show listener of the flow's fallback: retries while allowed, then the flow again. */
typealias FallbackShowListener = WidgetAdShowCallback

/** The preload after a show: its outcome is not needed. */
typealias WidgetPreloadCallback = NoOpAdLoadListener

/** Lazy log message for a backup show whose unit is being loaded. */
object BackupShowLoadingLog : () -> Any? {
    /**
     * The same fixed string on each call. As an object it is built once and shared by every log
     * call.
     */
    override fun invoke(): Any? = "loadAndShowBackupAd_ loading"
}

/** The backup adapter as read (null when none was fetched). */
fun IKAdapterDto?.fetchedOrNull(): IKAdapterDto? = this

/** Loads [adUnit] on this network; [key] and [lastSignal] are not used by a native load. */
suspend fun NativeAdController2.loadNativeAd(
    scope: CoroutineScope, context: Context, key: String, adUnit: IKAdUnitDto, lastSignal: Any?, listener: AdLoadListener2
) = loadSingleAd(scope, context, adUnit, listener)

/** The backup load's listener: once [adLoader] has loaded, it shows the ad of [network] in the widget. */
fun WidgetLoadListener(
    listener: AdShowListener?, adLoader: NativeAdController2, placement: String, adView: IKWidgetAdViewCore,
    adLayout: IkmWidgetAdLayout, network: AdNetwork, adCallback: AdEventListener2
) = WidgetLoadListener(listener, adLoader, placement, adView, adLayout, Ref.ObjectRef<Any>().apply { element = network }, adCallback)
