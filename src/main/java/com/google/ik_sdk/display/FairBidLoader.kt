package com.google.ik_sdk.display

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.google.ik_sdk.banner.AdLoader2

/**
 * The FairBid banner loader of the banner controller. FairBid's banners are shown straight into
 * an activity's container by the FairBid SDK, not loaded into a cache; this loader has no load of
 * its own yet, so its loads report NO_DATA_TO_LOAD_AD and the controller goes on to the next unit.
 */
class FairBidLoader : AdLoader2(AdNetwork.AD_FAIR_BID) {
    companion object {
        /** The loader when the FairBid SDK is present, else null. */
        @JvmStatic
        fun getInstance(): FairBidLoader? = if (AdConfigGate.isAvailable()) FairBidLoader() else null
    }
}
