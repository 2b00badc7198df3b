package com.google.ik_sdk.banner;

import ad.widget.show.LambdaFunction0;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log text for the normal path that loads and then shows.
 */
public final class NormalLoadAndShowLog extends LambdaFunction0 implements Function0 {
    public static final NormalLoadAndShowLog instance = new NormalLoadAndShowLog();

    public NormalLoadAndShowLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "showAdNormal_ loadAndShow";
    }
}
