/*
 * Supplies the fixed log text marking the start of the normal load-and-show path for a banner.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class NormalLoadAndShowLog extends Lambda implements Function0 {
    public static final NormalLoadAndShowLog instance = new NormalLoadAndShowLog();

    public NormalLoadAndShowLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
