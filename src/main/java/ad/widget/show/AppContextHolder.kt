/*
 * Keeps one process-wide Context so SDK code without its own component can reach resources and
 * preferences. Readers get null until init has run.
 */
package ad.widget.show

import android.content.Context

/**
 * Holds the application context for the SDK's code that runs outside any component. Set once by
 * SdkApplication.onCreate before the SDK starts; null until then.
 */
object AppContextHolder {

    /**
     * Volatile so a context set on the main thread is seen at once by reads on other threads.
     */
    @Volatile
    private var context: Context? = null

    @JvmStatic
    val instance: AppContextHolder
        get() = this

    @JvmStatic
    fun init(context: Context) {
        // The application context is stored so the holder never keeps an Activity alive; the given
        // context is used only when it has none.
        this.context = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context? = context

    // The application context under the name the preload starters read.
    @JvmStatic
    val appContext: Context?
        get() = context
}
