/*
 * Loads the stored mediation config string, parses it into the IntMaxConfigTypeToken type and
 * saves the result in AppLovinHelper.pendingList.
 */
package com.google.ik_sdk.ads6

import com.google.ik_sdk.h.SuspendPrefs
import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.mediation.applovin.IntMaxConfigTypeToken

class FetchMediationConfig() {
    suspend fun fetchMediationConfig(): Result<Unit> {
        // A failed read or parse comes back as a failed Result, not a thrown error, and
        // pendingList then keeps its old value.
        return runCatching {
            AppLovinHelper.pendingList = SDKDataHolder.getObjectSdk(
                SuspendPrefs.getStringAsync("aws_mediation_config"),
                IntMaxConfigTypeToken().type,
            )
        }

    }

}
