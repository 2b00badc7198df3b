/*
 * Starts the AppLovin SDK once and keeps Amazon APS bid responses for banner and interstitial
 * slots. init checks that the AppLovin classes load and uses initStarted to stop a second
 * concurrent start. It then begins AppLovin initialization, and starts SdkInitializer only when
 * AdRegistration also loads. onSdkInitialized flips initialized when AppLovin reports back. The
 * load functions take their slot ids from the "aps" entry of pendingList, so no bid is requested
 * until pendingList holds one, and APS callbacks write the response and error fields that those
 * functions later return.
 */
package com.google.ik_sdk.ads6

import android.content.Context
import com.amazon.device.ads.AdError
import com.amazon.device.ads.AdRegistration
import com.amazon.device.ads.DTBAdResponse
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.google.ik_sdk.ads4.AdLogger
import java.util.concurrent.atomic.AtomicBoolean
import com.amazon.device.ads.DTBAdCallback
import com.amazon.device.ads.DTBAdRequest
import com.amazon.device.ads.DTBAdSize
import com.dortalor.android.sdk.data.dto.sdk.IKMAXConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppLovinHelper {

    /**
     * compareAndSet in init lets only one caller through while a start is running, and
     * onSdkInitialized sets it back to false.
     */
    internal val initStarted = AtomicBoolean(false)

    /** True after AppLovin init callback fired. */
    var initialized : Boolean = false
        private set

    /** True once AppLovin has started (the MAX app-open loader loads at once then). */
    val isReady: Boolean get() = initialized

    /**
     * Latest APS banner bid: set by onSuccess, set back to null by onFailure, so a failed request
     * makes the next loadBannerResponse call return null.
     */
    var bannerResponse                : DTBAdResponse? = null
    var bannerError                   : AdError?       = null
    @JvmField
    var interstitialResponse          : DTBAdResponse? = null
    @JvmField
    var interstitialError             : AdError?       = null
    /**
     * Searched by apsSlot for the entry named "aps"; while this is null, or has no such entry,
     * every bid request returns before asking APS.
     */
    @JvmField
    var pendingList: List<IKMAXConfig>? = null

    /**
     * Returns at once when already initialized or when another start holds initStarted; otherwise
     * it runs the whole start sequence on the calling thread.
     */
    fun init(context: Context) {
        if (initialized) {
            return
        }
        // An atomic flip from false to true, so of two concurrent callers only the first
        // continues.
        if (!initStarted.compareAndSet(false, true)) {
            return
        }

        // Class.forName throws when the class is absent, and runCatching turns that into false
        // instead of a crash.
        val applovinReady = runCatching {
            Class.forName(AppLovinSdk::class.java.name)
            AdLogger.info("IKApplovinHelper", ApplovinInitLog.INSTANCE)
            true
        }.getOrElse {
            AdLogger.info("IKApplovinHelper", AppLovinNotInitMessage.INSTANCE)
            false
        }

        // Without the AppLovin SDK on the classpath nothing else is started
        if (!applovinReady) {
            return
        }

        // Any exception while building the configuration or starting the SDKs is logged here, not
        // thrown to the caller.
        runCatching {
            AdLogger.error("IKApplovinHelper", ApplovinStartLog.INSTANCE)

            val configuration = AppLovinSdkInitializationConfiguration
                .builder(
                    "YOUR_APPLOVIN_SDK_KEY",
                    context.applicationContext
                )
                .setMediationProvider("max")
                .build()

            // initialized stays false until AppLovin calls onSdkInitialized, so isReady is false
            // for the whole start-up.
            AppLovinSdk.getInstance(context.applicationContext)
                .initialize(configuration, ::onSdkInitialized)

            // The coroutine captures the application context, not the context passed in.
            val appCtx = context.applicationContext
            if (isAmazonAvailable()) {
                CoroutineScope(Dispatchers.Main).launch { SdkInitializer(appCtx).initialize() }
            }
        }.onFailure {
            AdLogger.error("IKApplovinHelper", AppLovinInitFailMessage(it))
        }

        // Launched whether or not the start above succeeded, but only once AppLovin was found,
        // because of the early return.
        CoroutineScope(Dispatchers.Main).launch { resetShowFlagJob() }
    }

    /**
     * After this, init returns at its first check, and isAppLovinAvailable returns true without a
     * class lookup.
     */
    private fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
        initialized = true
        initStarted.set(false)
        AdLogger.error("IKApplovinHelper", ApplovinInitDoneLog)
    }

    @JvmStatic
    fun isAmazonAvailable(): Boolean {
        return runCatching {
            Class.forName(AdRegistration::class.java.name)
            AdLogger.info("IKApplovinHelper", AdRegistrationInitMessage.INSTANCE)
            true
        }.getOrElse {
            AdLogger.info("IKApplovinHelper", AdRegistrationNotInitMessage.INSTANCE)
            false
        }
    }

    /**
     * With no cached bid it sends a request on the IO dispatcher and returns null, so the caller
     * only gets a bid on a later call. Example: call 1 returns null and onSuccess stores R1; call
     * 2 asks for the next bid and returns the field as read after that. coroutineScope waits for
     * the launched refresh to finish before returning.
     */
    suspend fun loadBannerResponse(size: AppLovinSdkUtils.Size): DTBAdResponse? {
        if (bannerResponse == null) {
            withContext(Dispatchers.IO) { requestBanner(size) }
            return null
        }
        coroutineScope { refreshBanner(size) }
        return bannerResponse
    }

    /**
     * Follows the same pattern as loadBannerResponse, using interstitialResponse: null and a
     * request on the first call, then a refresh and the stored bid.
     */
    suspend fun loadInterstitialResponse(): DTBAdResponse? {
        if (interstitialResponse == null) {
            withContext(Dispatchers.IO) { requestInterstitial() }
            return null
        }
        coroutineScope { refreshInterstitial() }
        return interstitialResponse
    }

    @JvmStatic
    fun isAppLovinAvailable(): Boolean {
        if (initialized) return true
        val ready = runCatching {
            Class.forName(AppLovinSdk::class.java.name)
            AdLogger.info("IKApplovinHelper", AppLovinInitMessage.INSTANCE)
            true
        }.getOrElse { false }
        if (!ready) AdLogger.info("IKApplovinHelper", AppLovinMissingLog)
        return ready
    }

    /** The APS slot of the "aps" mediation entry for a format (banner / inter), blank when none. */
    private fun apsSlot(select: (IKMAXConfig) -> String?): String =
        pendingList?.firstOrNull { it.name == "aps" }?.let(select).orEmpty()

    /** Asks APS for a banner bid of the "aps" banner slot; the answer lands in bannerResponse / bannerError. */
    private fun requestBanner(size: AppLovinSdkUtils.Size) {
        val slot = apsSlot { it.banner }
        // Returning here leaves bannerResponse and bannerError as they were.
        if (slot.isBlank() || !isAmazonAvailable()) return
        val request = DTBAdRequest()
        // The AppLovin size supplies width and height, and the slot id is added to them.
        request.setSizes(DTBAdSize(size.width, size.height, slot))
        request.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                bannerError = adError
                bannerResponse = null
            }

            override fun onSuccess(response: DTBAdResponse) {
                bannerResponse = response
                bannerError = null
            }
        })
    }

    /** Asks for the next banner bid while the cached one is used. */
    private fun CoroutineScope.refreshBanner(size: AppLovinSdkUtils.Size) {
        launch(Dispatchers.IO) { requestBanner(size) }
    }

    /** Asks APS for an interstitial bid of the "aps" inter slot; the answer lands in interstitialResponse / interstitialError. */
    private fun requestInterstitial() {
        val slot = apsSlot { it.inter }
        if (slot.isBlank() || !isAmazonAvailable()) return
        val request = DTBAdRequest()
        // An interstitial size needs only the slot id, with no width or height.
        request.setSizes(DTBAdSize.DTBInterstitialAdSize(slot))
        request.loadAd(object : DTBAdCallback {
            override fun onFailure(adError: AdError) {
                interstitialError = adError
                interstitialResponse = null
            }

            override fun onSuccess(response: DTBAdResponse) {
                interstitialResponse = response
                interstitialError = null
            }
        })
    }

    /** Asks for the next interstitial bid while the cached one is used. */
    private fun CoroutineScope.refreshInterstitial() {
        launch(Dispatchers.IO) { requestInterstitial() }
    }
}

/** The log line of a finished AppLovin start. */
internal object ApplovinInitDoneLog : () -> Any? {
    /**
     * Returns a String typed as Any? to match the () -> Any? function type.
     */
    override fun invoke(): Any? = "Applovin init done"
}

/** The log line of an app without the AppLovin SDK. */
internal object AppLovinMissingLog : () -> Any? {
    override fun invoke(): Any? = "Applovin not found"
}
