/*
 * Stores the application as a process-wide instance, launches the SDK startup job, snapshots the
 * network type and connectivity into NetworkState, and registers a default-network callback for
 * later changes. Secondary processes on API 28 and above get a WebView data directory suffix. The
 * companion returns null for both the instance and its context until onCreate has run.
 */
package ad.widget.show

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebView

import com.google.ik_sdk.common.NetworkState
import com.google.ik_sdk.ads4.NetworkStateCallback
import com.google.ik_sdk.common.NetworkUtils
import com.google.ik_sdk.common.SdkJobs
import com.google.ik_sdk.ads3.SdkApplication
import com.google.ik_sdk.startup.StartupTask
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType

abstract class BaseSdkApplication : SdkApplication() {

    fun getAppContext(): Context = applicationContext

    abstract override fun configIAPData(): IapConfig

    override fun onCreate() {
        // This is set before super.onCreate, so instanceOrNull already returns this application
        // while the superclass's startup runs.
        instance = this
        super.onCreate()
        SdkJobs.launch("IKSdk", StartupTask)

        val context = applicationContext
        NetworkState.networkType = NetworkUtils.getNetworkType(context)
        // Any network type other than NotConnect counts as connected.
        NetworkState.isConnected = NetworkState.networkType != SDKNetworkType.NotConnect
        NetworkState.connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        NetworkState.networkCallback = NetworkStateCallback()
        runCatching {
            NetworkState.networkCallback?.let { callback ->
                NetworkState.connectivityManager?.registerDefaultNetworkCallback(callback)
            }
        }

        // Secondary processes get their own WebView data directory
        runCatching {
            if (Build.VERSION.SDK_INT >= 28) {
                val processName = Application.getProcessName()
                // WebView cannot share one data directory between processes of the same app, so
                // only the main process, whose name equals the package name, keeps the default
                // directory.
                if (processName != null && packageName != processName) {
                    WebView.setDataDirectorySuffix(processName)
                }
            }
        }
    }

    companion object {

        val appContext: Context?
            get() {
                try {
                    return instanceOrNull?.applicationContext
                } catch (e: Exception) {
                }
                return null
            }

        /**
         * The getter reads lateinit state under a lock, and the isInitialized check avoids the
         * exception that reading it uninitialized would throw.
         */
        @get:Synchronized val instanceOrNull: BaseSdkApplication?
            get() {
                return if (::instance.isInitialized) {
                    instance
                } else {
                    null
                }
            }

        private lateinit var instance: BaseSdkApplication

    }

}
