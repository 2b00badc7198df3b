/*
 * A shared no-argument function that creates a new instance of the imported banner loader class
 * each time invoke is called.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.admob.AdMobBannerLoader;

import kotlin.jvm.functions.Function0;

public final class TaskFactory extends Lambda implements Function0 {
    public static final TaskFactory INSTANCE = new TaskFactory();

    public TaskFactory() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new AdMobBannerLoader();
    }
}
