/*
 * Pairs each reason the SDK gives for a load or show that did not happen with a numeric code and a
 * message. Callers wrap a constant in IKAdError for a listener's onAdShowFail. The widget view
 * does this for premium users, hidden views, missing or disabled screen configs and unknown
 * formats.
 */
package com.dortalor.android.sdk.data.dto.sdk

/**
 * The SDK's own error codes, each with the message reported to the listeners.
 */
enum class IKSdkErrorCode(val code: Int, val message: String) {
    /**
     * Codes run one per constant from 1001 to 1022, so a new constant needs a code not yet taken.
     */
    NO_AD_FROM_SERVER(1001, "No ad from server"),
    NO_DATA_TO_LOAD_AD(1002, "No data to load ad"),
    NOT_VALID_ADS_TO_SHOW(1003, "No valid ad to show"),
    USER_PREMIUM(1004, "User is premium"),
    READY_CURRENT_AD(1005, "An ad is already ready"),
    NO_SCREEN_ID_AD(1006, "No ad config for this screen"),
    CONTEXT_NOT_VALID(1007, "Context is not valid"),
    SHOWING_FAIL(1008, "Showing ad failed"),
    DISABLE_SHOW(1009, "Showing is disabled for this screen"),
    VIEW_GROUP_NULL(1010, "View group is null"),
    AD_NETWORK_NULL(1011, "Ad network is null"),
    UNIT_AD_NOT_VALID(1012, "Ad unit is not valid"),
    OTHER_ADS_SHOWING(1013, "Another ad is showing"),
    VIEW_AD_NULL(1014, "Ad view is null"),
    DISABLE_PRELOAD(1015, "Preload is disabled"),
    VIEW_GROUP_NOT_VISIBLE(1016, "View group is not visible"),
    LOADING_AD_TIMEOUT(1017, "Loading ad timed out"),
    SHOW_ADS_FAST(1018, "Ads shown too fast"),
    ITEM_AD_BLOCK_SHOW(1019, "Ad is blocked for this item"),
    NETWORK_AD_NOT_VALID_TO_LOAD(1020, "Network is not valid to load"),
    USER_EXIT_APP(1021, "User left the app"),
    LOAD_ADS_ERROR(1022, "Loading ad failed")
}
