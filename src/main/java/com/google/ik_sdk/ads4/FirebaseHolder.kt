/*
 * Keeps the last token given to setFirebaseToken; the private setter routes every write there, and
 * @Volatile makes each write visible to other threads.
 */
package com.google.ik_sdk.ads4

/** The device's Firebase messaging token, once fetched (null when the fetch failed). */
object FirebaseHolder {
    @Volatile
    var firebaseToken: String? = null
        private set

    @JvmStatic
    fun setFirebaseToken(token: String?) {
        firebaseToken = token
    }
}
