/*
 * Gives billing code the app's purchase configuration by asking the Application, which must be an
 * SdkApplication. get builds a new holder on each call and returns null when the stored context is
 * missing or is another class.
 */
package ad.widget.show

import com.google.ik_sdk.ads3.SdkApplication

/**
 * The supplier of the app's purchase setup: the app's Application, an SdkApplication.
 */
class BillingConfigHolder private constructor(private val application: SdkApplication) {

    fun configIAPData(): IapConfig = application.configIAPData()

    companion object {
        /** The Application the SDK was started with; null before the SDK start. */
        @JvmStatic
        fun get(): BillingConfigHolder? =
            (AppContextHolder.getContext() as? SdkApplication)?.let { BillingConfigHolder(it) }
    }
}
