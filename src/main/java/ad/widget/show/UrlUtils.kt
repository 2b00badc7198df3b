package ad.widget.show

import android.net.Uri

object UrlUtils {
    /** A tracker URL is an http(s) URL with a host. */
    @JvmStatic
    fun isTrackingUrl(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }
}
