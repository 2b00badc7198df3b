/*
 * Lazily builds a timeout log line that reports whether the consent form was shown.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.functions.Function0;

public final class CmpCheckTimeout extends Lambda implements Function0 {
    public final Ref.BooleanRef $form;

    public CmpCheckTimeout(Ref.BooleanRef formState) {
        super(0);
        this.$form = formState;
    }

    @Override
    public final String invoke() {
        // The shared flag is read at invoke time, so the log shows its value when the message is
        // built, not when this object was created.
        return "cmp check timeout isFormShowed:" + this.$form.element;
    }
}
