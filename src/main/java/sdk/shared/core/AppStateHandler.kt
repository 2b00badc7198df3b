/*
 * onForeground passes SdkBootstrap.onAppForeground to CoroutineLauncher on SdkBootstrap's scope
 * instead of calling it directly.
 */
package sdk.shared.core

import com.google.ik_sdk.ads4.CoroutineLauncher
import com.google.ik_sdk.ads4.SdkBootstrap

/** What the SDK does when the whole app comes to the foreground: offer the resume ad. */
class AppStateHandler {
    fun onForeground() {
        CoroutineLauncher.launch(SdkBootstrap.scope) { SdkBootstrap.onAppForeground() }
    }
}
