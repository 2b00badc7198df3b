/*
 * Static front over two storage backends: flags and ints go to the private app_settings
 * preferences, while strings are handed to SharedPreferenceManager. Because of that split, a
 * string and a boolean with the same key live in different stores and never clash. readValue,
 * readString and read are plain aliases of getBoolean and getString.
 */
package ad.widget.show;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's second preference store (file "app_settings"): the charging-animation choices
 * (download_path, sound, duration, closing, custom) and the text-to-image state (prompt, the AI
 * task endpoints and token). Unset flags read as false.
 * Strings are SharedPreferenceManager's strings (one file per key): the text-to-image screens read
 * here "style" and "aspectratio" that StyleAdapter, AspectRatioAdapter and the splash write there,
 * and an unset string reads as SharedPreferenceManager's "1" (ActivityText2ImgGenerate parses an
 * unset "expiration_time" as a long: a token that has expired).
 */
public final class PreferenceHelper {
    public static final String PREFS_NAME = "app_settings";

    private PreferenceHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        // Uses the application context so that no activity is held; Android caches the preferences
        // instance per file name, so opening it on every call is cheap.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        // Delegated, so the string store and its default are decided by SharedPreferenceManager
        // and not by PREFS_NAME.
        return livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager.getString2(context, key);
    }

    public static void putString(Context context, String key, String value) {
        livewallpaper.wallpapers.animewallpaper.AdpaterAdCode.SharedPreferenceManager.saveString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key stored with another type throws ClassCastException instead of returning false.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background, and a read right after it already sees the new
        // value from memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Unlike getBoolean, the caller picks the default for an unset int.
        return prefs(context).getInt(key, defaultValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean readValue(Context context, String key) {
        return getBoolean(context, key);
    }

    public static String readString(Context context, String key) {
        return getString(context, key);
    }

    public static String read(Context context, String key) {
        return getString(context, key);
    }
}
