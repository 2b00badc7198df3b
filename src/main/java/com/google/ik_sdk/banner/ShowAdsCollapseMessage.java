/*
 * Supplies the fixed log text marking the start of showing collapsible ads; the shared INSTANCE
 * holds no state.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdsCollapseMessage extends Lambda implements Function0 {
    public static final ShowAdsCollapseMessage INSTANCE = new ShowAdsCollapseMessage();

    public ShowAdsCollapseMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdsCollapse";
    }
}
