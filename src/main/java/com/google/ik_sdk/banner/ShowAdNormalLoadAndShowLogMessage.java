/*
 * Single shared zero-argument log supplier; each invoke returns the constant showAdNormal
 * loadAndShow text.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNormalLoadAndShowLogMessage extends Lambda implements Function0 {
    public static final ShowAdNormalLoadAndShowLogMessage INSTANCE = new ShowAdNormalLoadAndShowLogMessage();

    public ShowAdNormalLoadAndShowLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
