package com.dortalor.android.sdk.data.dto.sdk.data

import com.google.gson.annotations.SerializedName

/**
 * A purchase order the user made, with the date it ends (for subscriptions).
 */
data class UserBillingDetail(
    @SerializedName("orderId") val orderId: String? = null,
    @SerializedName("endDate") val endDate: String? = null
)
