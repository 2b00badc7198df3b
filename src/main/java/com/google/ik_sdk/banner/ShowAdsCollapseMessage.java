package com.google.ik_sdk.banner;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log-message supplier marking entry into showAdsCollapse.
 */
public final class ShowAdsCollapseMessage extends mw3 implements Function0 {
    public static final ShowAdsCollapseMessage INSTANCE = new ShowAdsCollapseMessage();

    public ShowAdsCollapseMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdsCollapse";
    }
}
