/*
 * Every public logging method builds a Bundle and sends it through toAnalytics. The revenue and
 * click methods then also call toAdjust. Both helpers catch Exception and report through send,
 * which picks the error or the debug logger by level. Map keys and values become strings through
 * String.valueOf, so a null turns into "null". Every method is static.
 */
package com.google.ik_sdk.threshold;

import android.content.Context;
import android.os.Bundle;

import ad.widget.show.AppContextHolder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.ik_sdk.ads4.AdLogger;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Sends the SDK's tracking events: every event goes to Firebase Analytics; the revenue and the
 * ad-click events also go to Adjust. Sending never throws to the caller: without an application
 * context or with a failing analytics client the event is only logged.
 */
public final class ThresholdEventSender {
    public static final ThresholdEventSender INSTANCE = new ThresholdEventSender();
    public static int initMarker;

    /** Adjust event tokens of the revenue and the ad-click events. */
    static final String REVENUE_EVENT_TOKEN = "ADJUST_EVENT_TOKEN_A";
    static final String CLICK_EVENT_TOKEN = "ADJUST_EVENT_TOKEN_B";

    private ThresholdEventSender() {
    }

    private static void toAnalytics(String name, Bundle bundle) {
        Context context = AppContextHolder.getContext();
        if (context == null) {
            send("ThresholdEventSender", 6, new TagBundleLogMessage(name + " (no context)", bundle));
            return;
        }
        try {
            // getInstance is looked up for each event. Any exception from it or from logEvent is
            // caught below, so the debug line is written only after a send that returned normally.
            FirebaseAnalytics.getInstance(context).logEvent(name, bundle);
            send("ThresholdEventSender", 3, new TagBundleMessage(name, bundle));
        } catch (Exception e) {
            send("ThresholdEventSender", 6, new TagBundleTraceMessage(name + " failed: " + e, bundle));
        }
    }

    /**
     * revenue is a boxed Double so the click event can pass null and carry no revenue. currency is
     * used only together with revenue.
     */
    private static void toAdjust(String token, Double revenue, String currency, Map params) {
        try {
            AdjustEvent event = new AdjustEvent(token);
            if (revenue != null) {
                event.setRevenue(revenue, currency);
            }
            if (params != null) {
                // params is a raw Map, so each entry is cast. Keys and values go through
                // String.valueOf before being added.
                for (Object entry : params.entrySet()) {
                    Map.Entry e = (Map.Entry) entry;
                    event.addCallbackParameter(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
                }
            }
            Adjust.trackEvent(event);
            send("ThresholdEventSender", 3, new AdjustEventMessage(event));
        } catch (Exception e) {
            // The exception text is built only when the logger evaluates the message.
            send("ThresholdEventSender", 6, new TagLazyMessage("trackingAdjustEvent failed", () -> String.valueOf(e)));
        }
    }

    /** One paid ad impression, with the value and where the ad came from and was shown. */
    public static void logPaidImpression(String eventName, double value, String currency, String adUnitName,
                                         String adSource, String adNetwork, String adFormat, boolean isShowAd,
                                         String adId, String screenName) {
        Bundle bundle = new Bundle();
        // value is stored as a double under Firebase's VALUE parameter; the other fields are
        // stored as strings.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        bundle.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitName);
        bundle.putString(FirebaseAnalytics.Param.AD_SOURCE, adSource);
        bundle.putString(FirebaseAnalytics.Param.AD_PLATFORM, adNetwork);
        bundle.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat);
        // adNetwork is written twice, as the standard AD_PLATFORM parameter and under
        // "ad_network".
        bundle.putString("ad_network", adNetwork);
        // isShowAd is sent as the string "yes" or "no", not as a boolean.
        bundle.putString("is_show_ad", isShowAd ? "yes" : "no");
        bundle.putString("ad_custom_id", adId);
        bundle.putString("placement", screenName);
        toAnalytics(eventName, bundle);
    }

    /** Ad revenue: an "ad_revenue" analytics event and the Adjust revenue event. */
    public static void logRevenue(double value, String currency, Map params) {
        Bundle bundle = new Bundle();
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, value);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // putAll runs after value and currency are set. A params key named "value" or "currency"
        // therefore replaces them with a string.
        putAll(bundle, params);
        toAnalytics("ad_revenue", bundle);
        // The log message gets its own HashMap copy of params.
        send("ThresholdEventSender", 3, new SecondaryTokenParamMessage(new HashMap(params)));
        // value is autoboxed to a non-null Double, so the Adjust revenue event always carries
        // revenue in the given currency.
        toAdjust(REVENUE_EVENT_TOKEN, value, currency, params);
    }

    /** An ad click: an "ad_click" analytics event and the Adjust click event. */
    public static void logAdClick(Map params) {
        Bundle bundle = new Bundle();
        putAll(bundle, params);
        toAnalytics("ad_click", bundle);
        send("ThresholdEventSender", 3, new TertiaryTokenParamMessage(new HashMap(params)));
        // Passes no revenue or currency, so the click event carries only the callback parameters.
        toAdjust(CLICK_EVENT_TOKEN, null, null, params);
    }

    public static void logBundleEvent(String name, Bundle bundle) {
        toAnalytics(name, bundle);
    }

    public static void logEvent(String name, Bundle bundle) {
        toAnalytics(name, bundle);
    }

    /** An event with string parameters; an important one is also logged at error level. */
    public static void logEvent(String name, boolean important, Pair... params) {
        // Each pair's first and second parts become strings through String.valueOf. A later pair
        // with the same key replaces an earlier one, so pairs ("a", 1) and ("a", 2) leave "a" as
        // "2".
        Bundle bundle = new Bundle();
        for (Pair param : params) {
            bundle.putString(String.valueOf(param.getFirst()), String.valueOf(param.getSecond()));
        }
        if (important) {
            // Logged before the send, so an important event shows at error level even when
            // toAnalytics then fails.
            send("ThresholdEventSender", 6, new TagBundleDumpMessage(name, bundle));
        }
        toAnalytics(name, bundle);
    }

    /** Writes a lazy message to the SDK log at the given Logcat level (3 debug, 6 error). */
    public static void send(String tag, int level, Function0 message) {
        // Levels of 6 or more go to logError and everything lower to log. For example, 3 is debug,
        // and 5 would also go to log.
        if (level >= 6) {
            AdLogger.logError(tag, message);
        } else {
            AdLogger.log(tag, message);
        }
    }

    private static void putAll(Bundle bundle, Map params) {
        // Null params add nothing to the bundle.
        if (params == null) {
            return;
        }
        for (Object entry : params.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            // Every value is stored as a string, numbers included, so a revenue of 1.5 in params
            // arrives as "1.5".
            bundle.putString(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }
}
