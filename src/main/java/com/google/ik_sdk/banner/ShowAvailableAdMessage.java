package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier for the branch that shows an ad already available.
 */
public final class ShowAvailableAdMessage extends mw3 implements Function0 {
    public static final ShowAvailableAdMessage INSTANCE = new ShowAvailableAdMessage();

    public ShowAvailableAdMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNetwork_ showAvailableAd";
    }
}
