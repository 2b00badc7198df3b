package com.google.ik_sdk.splash;

import ad.widget.show.FormState;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Deferred log message reporting whether the form was shown at timeout.
 */
public final class CmpCheckTimeout extends Lambda implements Function0 {
    public final FormState $form;

    public CmpCheckTimeout(FormState formState) {
        super(0);
        this.$form = formState;
    }

    @Override
    public final String invoke() {
        return "cmp check timeout isFormShowed:" + this.$form.formShowed;
    }
}
