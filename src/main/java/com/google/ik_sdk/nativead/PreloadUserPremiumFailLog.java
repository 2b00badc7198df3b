/*
 * Lazy log message, shared through one instance, reporting that preloadAd failed with
 * USER_PREMIUM.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode;

import kotlin.jvm.functions.Function0;

public final class PreloadUserPremiumFailLog extends Lambda implements Function0 {
    public static final PreloadUserPremiumFailLog instance = new PreloadUserPremiumFailLog();

    public PreloadUserPremiumFailLog() {
        super(0);
    }

    public static String message() {
        // Both the static method and invoke produce this text, with the code appended by its
        // string form.
        return "preloadAd_ onAdLoadFail_ " + IKSdkErrorCode.USER_PREMIUM;
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
