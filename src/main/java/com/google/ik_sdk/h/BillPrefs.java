package com.google.ik_sdk.h;

import android.content.Context;
import android.content.SharedPreferences;

import ad.widget.show.ResultValue;
import ad.widget.show.ResultHandler;
import ad.widget.show.Unit;
import ad.widget.show.Preconditions;

/**
 * Holds the SharedPreferences file "ik_sdk_bill_lc", opened at most once by init. Until then every
 * read and write skips the file.
 */
public final class BillPrefs {
    /**
     * Volatile so the double-checked init publishes the instance to other threads.
     */
    public static volatile SharedPreferences prefs;
    public static final BillPrefs INSTANCE = new BillPrefs();

    public final void init(Context applicationContext) {
        Preconditions.checkNotNullParameter(applicationContext, "applicationContext");
        // Fast path: once set, later init calls take no lock.
        if (prefs == null) {
            synchronized (this) {
                // Rechecked under the lock so two racing callers open the file only once.
                if (prefs == null) {
                    try {
                        ResultValue.Companion companion = ResultValue.COMPANION;
                        prefs = applicationContext.getSharedPreferences("ik_sdk_bill_lc", 0);
                        ResultValue.constructorImpl(Unit.INSTANCE);
                    } catch (Throwable e) {
                        ResultValue.Companion companion = ResultValue.COMPANION;
                        // A failure to open the file is caught and dropped, so prefs stays null
                        // and init can be called again.
                        ResultValue.constructorImpl(ResultHandler.createFailure(e));
                    }
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    /**
     * A null key throws. When the store or an editor is missing, nothing is written and nothing is
     * reported.
     */
    public static void putBoolean(String key, boolean value) {
        Preconditions.checkNotNullParameter(key, "key");
        SharedPreferences preferences = prefs;
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (editor != null) {
                editor = editor.putBoolean(key, value);
                if (editor != null) {
                    // apply writes in the background, so the value is not yet on disk when this
                    // returns.
                    editor.apply();
                }
            }
        }

    }

    public static void putString(String key, String value) {
        Preconditions.checkNotNullParameter(key, "key");
        // A null value throws here, before the store is touched.
        Preconditions.checkNotNullParameter(value, "value");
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

    /**
     * Deletes the key if present; before init, nothing happens.
     */
    public static void remove(String key) {
        Preconditions.checkNotNullParameter(key, "key");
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
