/*
 * Shared supplier that always yields the fixed log text "showAdFullScreen".
 */
package com.google.ik_sdk.nativead;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ShowFullScreenName extends Lambda implements Function0 {
    public static final ShowFullScreenName INSTANCE = new ShowFullScreenName();

    public ShowFullScreenName() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showAdFullScreen";
    }
}
