// Stand-in for the Google Mobile Ads SDK (not served here): shared helpers of the placeholder ads (main-looper posting, request checks, the "Ad" label view).
package com.google.android.gms.ads.internal;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

/**
 * Helpers shared by the placeholder ad formats. No network is used: a request with a non-blank ad
 * unit id loads a plain placeholder; a blank id fails with code 1 (invalid request). Setting the
 * system property {@code gma.standin.noFill=true} makes every load fail with code 3 (no fill).
 */
public final class Placeholders {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final String ADAPTER_CLASS_NAME = "com.google.ads.mediation.admob.AdMobAdapter";

    private static Handler mainHandler;

    private Placeholders() {
    }

    private static synchronized Handler main() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /** Runs the task later on the main looper, as the SDK delivers its callbacks. */
    public static void post(Runnable task) {
        main().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        main().postDelayed(task, delayMillis);
    }

    /** The error a load of this ad unit ends in, or null when a placeholder ad is delivered. */
    public static LoadAdError checkRequest(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(ERROR_CODE_INVALID_REQUEST, "Invalid request: the ad unit id is empty.", DOMAIN);
        }
        if (Boolean.getBoolean("gma.standin.noFill")) {
            return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", DOMAIN);
        }
        return null;
    }

    /**
     * Every ad here reports the same fixed adapter class name, whereas the SDK's response info
     * names the adapter that actually served the ad.
     */
    public static ResponseInfo responseInfo() {
        return new ResponseInfo(ADAPTER_CLASS_NAME);
    }

    /** A plain coloured view carrying the word "Ad". */
    public static TextView label(Context context, int backgroundColor, float textSizeSp) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        view.setBackgroundColor(backgroundColor);
        view.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        view.setContentDescription("Ad");
        return view;
    }
}
