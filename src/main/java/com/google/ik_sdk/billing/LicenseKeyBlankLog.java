package com.google.ik_sdk.billing;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Fixed log message supplier for a blank license key, shared through INSTANCE.
 */
public final class LicenseKeyBlankLog extends LambdaFunction0 implements Function0 {
    public static final LicenseKeyBlankLog INSTANCE = new LicenseKeyBlankLog();

    public LicenseKeyBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling: error licenseKey is Blank";
    }
}
