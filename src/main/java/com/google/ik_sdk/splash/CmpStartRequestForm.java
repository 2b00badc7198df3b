/*
 * Zero-argument lambda returning a constant log text for starting the consent form request, reused
 * by callers through one static instance.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CmpStartRequestForm extends Lambda implements Function0 {
    public static final CmpStartRequestForm instance = new CmpStartRequestForm();

    public CmpStartRequestForm() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "cmp start request form";
    }
}
