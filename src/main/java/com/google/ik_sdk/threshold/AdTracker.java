/*
 * Sends ad analytics for paid impressions, show and click actions, loads and plain events by
 * building parameters and passing them to ThresholdEventSender. Each static method checks its
 * inputs, then builds a Bundle, a map or a list of pairs and calls one or more sender methods. The
 * revenue and click steps sit in try/catch blocks that turn any Throwable into a Result that is
 * then dropped. Errors there therefore do not reach the caller, but the impression logging before
 * them is not guarded this way. The ad-format names map to two slightly different type tables, one
 * for revenue and one for clicks.
 */
package com.google.ik_sdk.threshold;

import android.os.Bundle;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.Unit;

import com.google.ik_sdk.ads.ParamValidator;
import com.google.ik_sdk.ads4.AdFormatMapper;
import com.google.ik_sdk.ads4.NotificationIcons;
import com.google.ik_sdk.ads4.SdkBootstrap;

import java.util.Arrays;

public abstract class AdTracker {

    /**
     * Logs the impression twice and then a revenue event. The first log uses a name chosen from
     * NotificationIcons.isShowingAd, the second always uses "paid_ad_impression_all", and the
     * revenue event carries an ad_type derived from adFormat.
     */
    public static void trackPaidImpression(double value, String adNetwork, String currency, String adUnitName, String adSource, String adFormat, String adId, String screenName) {
        ParamValidator.checkParams(adNetwork, "adNetwork", adFormat, "adFormat", adId, "adId", screenName, "screen");
        // By default the event is "paid_ad_impression_custom" with the flag false. When no ad is
        // flagged as showing, it becomes "paid_ad_impression" with the flag true.
        boolean isShowAd = false;
        String eventName = "paid_ad_impression_custom";
        if (!NotificationIcons.isShowingAd) {
            eventName = "paid_ad_impression";
            isShowAd = true;
        }

        ThresholdEventSender.logPaidImpression(eventName, value, currency, adUnitName, adSource, adNetwork, adFormat, isShowAd, adId, screenName);
        // This catch-all event always passes false for the show flag, whatever the state of
        // isShowingAd.
        ThresholdEventSender.logPaidImpression("paid_ad_impression_all", value, currency, adUnitName, adSource, adNetwork, adFormat, false, adId, screenName);

        try {
            Result.Companion companion = Result.Companion;
            // Defaulting to USD only affects the revenue event. The two impression logs above
            // already received the original currency, which may be null.
            if (currency == null) {
                currency = "USD";
            }

            String adType;
            // Example mappings: "banner_collapse" becomes "banner", "open" becomes "interstitial"
            // and "rewarded_inter" becomes "rewarded_video". Any unlisted format becomes
            // "unknown". A null adFormat makes the String switch throw, which the catch below
            // absorbs, so no revenue event is logged.
            switch (adFormat) {
                case "banner":
                    adType = "banner";
                    break;
                case "banner_collapse":
                    adType = "banner";
                    break;
                case "banner_inline":
                    adType = "banner";
                    break;
                case "inter":
                    adType = "interstitial";
                    break;
                case "rewarded_inter":
                    adType = "rewarded_video";
                    break;
                case "reward":
                    adType = "rewarded_video";
                    break;
                case "open":
                    adType = "interstitial";
                    break;
                case "native":
                    adType = "native";
                    break;
                case "native_banner":
                    adType = "native";
                    break;
                default:
                    adType = "unknown";
                    break;
            }
            ThresholdEventSender.logRevenue(value, currency, MapsKt.mapOf(new Pair("ad_type", adType)));
            // The Result is discarded. It exists only so success and failure take the same shape.
        } catch (Throwable t) {
            // The failure is wrapped and discarded, so a revenue-logging error is silently
            // skipped.
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(t);
        }
    }

    /**
     * Sends one "ad_track" bundle whose ad_action is fixed to "show". Only when adStatus equals
     * "clicked" does it also send a click event with an ad_type derived from adFormat.
     */
    public static void trackAdAction(String adFormat, String adStatus, String screen, Pair... valuesSecond) {
        // These checks fail fast on null arguments before anything is logged.
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(valuesSecond, "multiValue");

        int marker = ThresholdEventSender.initMarker;
        final String mapMediation = "show";
        // The loop below iterates this copy of the varargs array, not the caller's array.
        Pair[] extraValues = Arrays.copyOf(valuesSecond, valuesSecond.length);

        ParamValidator.checkParams(adFormat, "adFormat", adStatus, "adStatus", screen, "screen", mapMediation, "actionWithAds");
        Intrinsics.checkNotNullParameter(extraValues, "multiValue");

        try {
            Bundle bundle = new Bundle();
            // Reports "yes" or "no" depending on SdkBootstrap.ready at the moment of the call.
            bundle.putString("status_internet", (SdkBootstrap.ready ? "yes" : "no"));
            bundle.putString("sub_ad_format", adFormat);
            bundle.putString("ad_format", AdFormatMapper.mapAdFormat(adFormat));
            bundle.putString("placement", screen);
            bundle.putString("ad_status", adStatus);
            bundle.putString("ad_action", mapMediation);
            // Extra pairs are written after the fixed keys, so an extra pair with a key such as
            // "placement" replaces the fixed value. A non-String first or second element throws
            // ClassCastException, and then the whole bundle is dropped.
            for (Pair param : extraValues) {
                bundle.putString((String) param.getFirst(), (String) param.getSecond());
            }
            ThresholdEventSender.logBundleEvent("ad_track", bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Result.Companion companion = Result.Companion;
            if (Intrinsics.areEqual(adStatus, "clicked")) {
                int clickMarker = ThresholdEventSender.initMarker;
                Pair[] type = new Pair[1];
                String adUnitA;
                // This table differs from the revenue table: "banner_collapse" and "banner_inline"
                // are not listed, so they fall to "other", and the default here is "other" rather
                // than "unknown".
                switch (adFormat) {
                    case "banner":
                        adUnitA = "banner";
                        break;
                    case "inter":
                        adUnitA = "interstitial";
                        break;
                    case "rewarded_inter":
                        adUnitA = "rewarded_video";
                        break;
                    case "reward":
                        adUnitA = "rewarded_video";
                        break;
                    case "open":
                        adUnitA = "interstitial";
                        break;
                    case "native":
                        adUnitA = "native";
                        break;
                    case "native_banner":
                        adUnitA = "native";
                        break;
                    default:
                        adUnitA = "other";
                        break;
                }
                type[0] = new Pair("ad_type", adUnitA);
                ThresholdEventSender
                        .logAdClick(MapsKt.mapOf(type));
            }
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            ResultKt.createFailure(t);
        }
    }

    /**
     * Forwards the event name and a copy of the pairs to ThresholdEventSender.logEvent, always
     * with the boolean flag false.
     */
    public static void trackEvent(String event, Pair... valuesFirst) {
        Intrinsics.checkNotNullParameter(event, "eventName");
        Intrinsics.checkNotNullParameter(valuesFirst, "param");

        boolean isImportant = false;
        Pair[] extraParams = valuesFirst;
        int marker = ThresholdEventSender.initMarker;

        ThresholdEventSender.logEvent(event, isImportant, Arrays.copyOf(extraParams, extraParams.length));
    }

    /**
     * Logs an "ad_track" event whose ad_action is "load", with nine fixed pairs followed by any
     * extra pairs.
     */
    public static void trackAdLoad(long startTime, int priority, String adFormat, String adUnit, String adNetwork, String adStatus, String adUUID, Pair... valuesFirst) {
        Object elapsed;
        Intrinsics.checkNotNullParameter(adFormat, "adFormat");
        Intrinsics.checkNotNullParameter(adUnit, "adUnit");
        Intrinsics.checkNotNullParameter(adNetwork, "adNetwork");
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(adUUID, "adUUID");
        Intrinsics.checkNotNullParameter(valuesFirst, "multiValue");
        Pair[] extraParams = valuesFirst;

        int marker = ThresholdEventSender.initMarker;
        // The initial capacity of 10 covers the nine fixed pairs plus one spread slot for the
        // extras.
        SpreadBuilder paramList = new SpreadBuilder(10);
        try {
            Result.Companion companion = Result.Companion;
            // Elapsed milliseconds since startTime: a start of 1000 and a current time of 1750
            // give "750".
            elapsed = (Long.valueOf(System.currentTimeMillis() - startTime));
        } catch (Throwable t) {
            Result.Companion companion2 = Result.Companion;
            elapsed = (ResultKt.createFailure(t));
        }
        // A failed elapsed computation becomes null here, and the next line then writes "0".
        Long l = (Long) ((elapsed instanceof Result.Failure) ? null : elapsed);
        paramList.add(new Pair("time", String.valueOf(l != null ? l.longValue() : 0L)));// 加载时间
        paramList.add(new Pair("priority", String.valueOf(priority)));// ID 优先级
        paramList.add(new Pair("ad_network", adNetwork));// 广告网络
        paramList.add(new Pair("ad_unit_name", adUnit));// 广告位ID
        paramList.add(new Pair("sub_ad_format", adFormat)); // 子广告形式
        paramList.add(new Pair("ad_format", AdFormatMapper.mapAdFormat(adFormat))); // 实际广告形式
        paramList.add(new Pair("ad_status", adStatus)); // 广告状态
        paramList.add(new Pair("ad_action", "load")); // 广告行为(加载)
        paramList.add(new Pair("ad_custom_id", adUUID)); // 自定义广告ID
        // The caller's extra pairs come after all fixed pairs in the array sent to logEvent.
        paramList.addSpread(extraParams);


        ThresholdEventSender.logEvent("ad_track", false, (Pair[]) paramList.toArray(new Pair[paramList.size()]));
    }
}
