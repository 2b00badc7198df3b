/*
 * Returns qv4Var unchanged when function0 is null; otherwise ck0.e wraps it with function0, using
 * 7 as its default mask.
 */
package com.moloco.sdk.internal.publisher.nativead.ui;

import ad.widget.show.ck0;
import ad.widget.show.pp3;
import ad.widget.show.qv4;

import kotlin.jvm.functions.Function0;

public abstract class ClickModifierKt {

    public static final qv4 optionalClickable(qv4 qv4Var, Function0 function0) {
        pp3.h(qv4Var, "<this>");
        return function0 != null ? ck0.e(qv4Var, false, null, null, function0, 7, null) : qv4Var;
    }
}
