package com.dortalor.android.sdk.data.dto.pub

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode

/**
 * Billing error handed to the app's purchase listeners.
 */
class IKBillingError(val errorCode: IKSdkBillingErrorCode) {
    val code: Int get() = errorCode.code
    val message: String get() = errorCode.message

    override fun toString(): String = "IKBillingError(code=$code, message=$message)"
}
