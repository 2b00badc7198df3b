/*
 * A singleton factory that returns a new AdLoader3 only when AppLovinHelper reports AppLovin
 * available.
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads6.AdLoader3;
import com.google.ik_sdk.ads6.AppLovinHelper;

import kotlin.jvm.functions.Function0;

public final class OptionalAdFactory extends Lambda implements Function0 {
    public static final OptionalAdFactory INSTANCE = new OptionalAdFactory();

    public OptionalAdFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (AppLovinHelper.isAppLovinAvailable()) {
            return new AdLoader3();
        }
        // Null means no loader, so callers must handle the absent case.
        return null;
    }
}
