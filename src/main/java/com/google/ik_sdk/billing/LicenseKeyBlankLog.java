/*
 * Supplies the fixed log text for a billing setup whose license key is blank; it has no state, so
 * one shared INSTANCE is enough.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LicenseKeyBlankLog extends Lambda implements Function0 {
    public static final LicenseKeyBlankLog INSTANCE = new LicenseKeyBlankLog();

    public LicenseKeyBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "initBilling: error licenseKey is Blank";
    }
}
