/*
 * Fixed lazy log string with no state, shared through INSTANCE so the same object serves every log
 * call.
 */
package com.google.ik_sdk.ads5;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


public final class ShowCustomCantShowMessage extends Lambda implements Function0 {
    public static final ShowCustomCantShowMessage INSTANCE = new ShowCustomCantShowMessage();

    public ShowCustomCantShowMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "showCustom cant show";
    }
}
