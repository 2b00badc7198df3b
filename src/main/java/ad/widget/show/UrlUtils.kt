/*
 * Classifies URL strings by the scheme and host that Uri parses, answering true or false outright
 * instead of throwing on input it cannot parse.
 */
package ad.widget.show

import android.net.Uri

object UrlUtils {
    /** A tracker URL is an http(s) URL with a host. */
    @JvmStatic
    fun isTrackingUrl(url: String): Boolean {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return false
        return (uri.scheme == "http" || uri.scheme == "https") && !uri.host.isNullOrEmpty()
    }

    /** A URL of this device (localhost, loopback or a private address), which trackers never use. */
    @JvmStatic
    fun isLocal(url: String): Boolean {
        // No parse result or no host counts as local, so a relative path such as "/a" returns
        // true.
        val host = runCatching { Uri.parse(url).host }.getOrNull()?.lowercase() ?: return true
        return host == "localhost" || host.startsWith("127.") || host.startsWith("10.") ||
            host.startsWith("192.168.") || host == "0.0.0.0" || host == "::1"
    }

    /** Whether the URL's host names [name] (such as an attribution provider). */
    @JvmStatic
    fun contains(url: String, name: String): Boolean =
        runCatching { Uri.parse(url).host }.getOrNull()?.contains(name, ignoreCase = true) ?: false
}
