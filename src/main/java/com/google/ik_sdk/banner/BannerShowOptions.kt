/*
 * A mutable holder for one flag, read and written directly as a field from Java.
 */
package com.google.ik_sdk.banner

/** The show flag the banner show flow sets as it starts a show. */
class BannerShowOptions {
    @JvmField
    var enabled: Boolean = false
}
