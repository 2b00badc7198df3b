/*
 * Builds one Adjust event for each purchase and sends it at once. Every entry of params becomes a
 * callback parameter, added in the map's iteration order.
 */
package com.google.ik_sdk.tracking;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import java.util.Map;

/**
 * Sends an in-app purchase to Adjust as a revenue event: the event token, the price in the
 * store's currency, and the purchase's details as callback parameters.
 */
public final class RevenueTracker {
    private RevenueTracker() {
    }

    public static void trackPurchase(String token, double revenue, String currency, Map<String, String> params) {
        AdjustEvent event = new AdjustEvent(token);
        event.setRevenue(revenue, currency);
        // params must not be null, because the loop reads entrySet directly. An empty map sends
        // the event with revenue only.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            event.addCallbackParameter(entry.getKey(), entry.getValue());
        }
        Adjust.trackEvent(event);
    }
}
