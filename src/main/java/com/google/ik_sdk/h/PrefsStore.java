/*
 * Writes booleans, longs and strings into a shared SharedPreferences instance held in a volatile
 * static field. Nothing in this class assigns prefs, so until other code sets it every write is a
 * silent no-op. Each method reads the field once into a local, so a concurrent change cannot split
 * one write across two stores. It then opens a fresh editor and commits with apply, without
 * waiting for disk.
 */
package com.google.ik_sdk.h;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    /**
     * Volatile, so a store set on one thread is seen by the IO threads that the writer lambdas run
     * on.
     */
    public static volatile SharedPreferences prefs;
    public static final PrefsStore INSTANCE = new PrefsStore();

    public static void putBoolean(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The single read guards against prefs changing between the null check and the edit.
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.putBoolean(key, value);
                if (editor != null) {
                    editor.apply();
                }
            }
        }

    }

    public static void putLong(String key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.putLong(key, value);
                if (editor != null) {
                    editor.apply();
                }
            }
        }

    }

    public static void putString(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A null value throws here, before the store is checked.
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
}
