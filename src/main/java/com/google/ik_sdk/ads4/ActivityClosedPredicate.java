/*
 * Decides whether an entry of a class-name-to-activity map should be dropped: it returns true when
 * the activity is null, destroyed or finishing, and false only for a live activity.
 */
package com.google.ik_sdk.ads4;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ActivityClosedPredicate extends Lambda implements Function1 {
    public static final ActivityClosedPredicate INSTANCE = new ActivityClosedPredicate();

    public ActivityClosedPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // A non-entry argument fails this cast with ClassCastException, and a null entry fails the
        // not-null check.
        Map.Entry entry = (Map.Entry) o;
        Intrinsics.checkNotNullParameter(entry, "it");
        if (entry.getValue() != null) {
            if (((Activity) entry.getValue()).isDestroyed()) {
                return true;
            }
            if (((Activity) entry.getValue()).isFinishing()) {
                return true;
            }
            return false;
        }
        // entries without an activity are removed as well
        return true;
    }
}
