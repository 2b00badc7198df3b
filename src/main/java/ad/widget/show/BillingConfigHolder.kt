package ad.widget.show

/**
 * The supplier of the app's purchase setup: the app's Application, when it provides one.
 */
interface BillingConfigHolder {
    fun configIAPData(): IapConfig

    companion object {
        /** The Application the SDK was started with, when it supplies the purchase setup. */
        @JvmStatic
        fun get(): BillingConfigHolder? = AppContextHolder.getContext() as? BillingConfigHolder
    }
}
