/*
 * Parcelable billing record whose fields are all nullable and default to null, so the no-argument
 * constructor gives an empty instance.
 */
package com.dortalor.android.sdk.billing.dto

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class IKSdkBillingDataDto(
    var productId: String? = null,
    var type: String? = null,
    var position: String? = null,
    var title: String? = null,
    var description: String? = null,
    var buttonTitle: String? = null
) : Parcelable
