/*
 * Returns the app's PackageInfo through PremiumChecker, or null while AppContextHolder still holds
 * no context.
 */
package ad.widget.show

import android.content.pm.PackageInfo
import com.google.ik_sdk.ads4.PremiumChecker

/** The installed app's package info, for the SDK's update check. */
object AppInfoProvider {
    fun getPackageInfo(): PackageInfo? = AppContextHolder.getContext()?.let { PremiumChecker.getPackageInfo(it) }
}
