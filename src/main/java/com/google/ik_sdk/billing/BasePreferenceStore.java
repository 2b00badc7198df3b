/*
 * Base for stores that need an Android Context: it keeps the context passed in and derives a
 * preference key that is unique to each app package.
 */
package com.google.ik_sdk.billing;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class BasePreferenceStore {
    @NotNull
    private final Context context;

    public BasePreferenceStore(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NotNull
    public final Context getContext() {
        return context;
    }

    @NotNull
    public final String getPreferencesBaseKey() {
        // Example: the package com.example.app gives ik_bl_data_local_com.example.app_cache.
        return "ik_bl_data_local_" + context.getPackageName() + "_cache";
    }
}
