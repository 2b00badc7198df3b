/*
 * Produces a log line reporting BillingConfig.INSTANCE.isRestorePurchases(), read when the text is
 * built, for example enableShowAds=false. invoke delegates to the static message method.
 */
package com.google.ik_sdk.ads4;

import ad.widget.show.BillingConfig;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class EnableShowAdsLog extends Lambda<Object> implements Function0<Object> {
    public static final EnableShowAdsLog INSTANCE = new EnableShowAdsLog();

    public EnableShowAdsLog() {
        super(0);
    }

    public static String message() {
        StringBuilder stringBuilder = new StringBuilder("enableShowAds=");
        stringBuilder.append(BillingConfig.INSTANCE.isRestorePurchases());
        return stringBuilder.toString();
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
