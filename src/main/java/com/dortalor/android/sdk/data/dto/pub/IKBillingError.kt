/*
 * Carries a billing failure as a code and a message, given either directly or copied from an
 * IKSdkBillingErrorCode entry.
 */
package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Billing error handed to the app's purchase listeners.
 */
open class IKBillingError(val code: Int, val message: String) {

    constructor(errorCode: IKSdkBillingErrorCode) : this(errorCode.code, errorCode.message)

    override fun toString(): String = "IKBillingError(code=$code, message=$message)"
}
