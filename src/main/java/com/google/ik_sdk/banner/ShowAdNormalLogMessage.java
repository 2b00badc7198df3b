/*
 * Shared log supplier for the showAdNormal line, logged by both show-failure listeners before they
 * launch a new show task.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowAdNormalLogMessage extends Lambda implements Function0 {
    public static final ShowAdNormalLogMessage INSTANCE = new ShowAdNormalLogMessage();

    public ShowAdNormalLogMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdNormal";
    }
}
