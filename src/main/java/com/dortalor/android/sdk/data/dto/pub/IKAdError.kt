/*
 * Brings errors from the SDK, Google Mobile Ads and AppLovin MAX into one code-and-message pair.
 */
package com.dortalor.android.sdk.data.dto.pub

import com.applovin.mediation.MaxError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.google.android.gms.ads.AdError

/**
 * The error handed to the SDK's public ad listeners: a code and a message, built from the SDK's
 * own error codes or from a network's error.
 */
open class IKAdError(val code: Int, val message: String) {

    constructor(errorCode: IKSdkErrorCode) : this(errorCode.code, errorCode.message)

    /**
     * orEmpty turns a null network message into an empty string, so message is never null.
     */
    constructor(error: AdError) : this(error.code, error.message.orEmpty())

    constructor(error: MaxError) : this(error.code, error.message.orEmpty())

    override fun toString(): String = "IKAdError(code=$code, message=$message)"
}
