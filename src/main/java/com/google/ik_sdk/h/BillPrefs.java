/*
 * Holds the lazily opened SharedPreferences file for billing data and writes into it. init must
 * run with a context before writes take effect, and before readers that look at prefs see stored
 * values. Until then every write silently does nothing. Each write opens its own editor and
 * commits with apply, so memory updates at once and the file is written in the background.
 */
package com.google.ik_sdk.h;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class BillPrefs {
    /**
     * Volatile, so a store published by init under the lock is visible to threads that read it
     * without taking the lock.
     */
    public static volatile SharedPreferences prefs;
    public static final BillPrefs INSTANCE = new BillPrefs();

    public final void init(Context applicationContext) {
        Intrinsics.checkNotNullParameter(applicationContext, "applicationContext");
        // Double-checked: the outer test skips the lock once the store is set, and the inner test
        // stops two racing callers from both opening it.
        if (prefs == null) {
            synchronized (this) {
                if (prefs == null) {
                    try {
                        Result.Companion companion = Result.Companion;
                        prefs = applicationContext.getSharedPreferences("ik_sdk_bill_lc", 0);
                    } catch (Throwable e) {
                        Result.Companion companion = Result.Companion;
                        ResultKt.createFailure(e);
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public static void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            // Each null check turns a missing editor into a silent no-op instead of an exception.
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.putBoolean(key, value);
                if (editor != null) {
                    editor.apply();
                }
            }
        }

    }

    public static void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Unlike putBoolean, a null value is rejected with an exception before the store is
        // checked.
        Intrinsics.checkNotNullParameter(value, "value");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.putString(key, value);
                if (editor != null) {
                    editor.apply();
                }
            }
        }

    }

    public static void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.remove(key);
                if (editor != null) {
                    editor.apply();
                }
            }
        }

    }
}
