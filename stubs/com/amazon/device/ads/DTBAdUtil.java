// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): the AdMob custom-event request bundles (slot uuid, a new request id, size).
package com.amazon.device.ads;

import android.os.Bundle;

import java.util.UUID;

public final class DTBAdUtil {
    private DTBAdUtil() {
    }

    public static Bundle createAdMobBannerRequestBundle(String slotUuid, int width, int height) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUuid);
        bundle.putString("amazon_custom_event_request_id", UUID.randomUUID().toString());
        bundle.putInt("amazon_custom_event_width", width);
        bundle.putInt("amazon_custom_event_height", height);
        return bundle;
    }

    public static Bundle createAdMobInterstitialRequestBundle(String slotUuid) {
        Bundle bundle = new Bundle();
        bundle.putString("amazon_custom_event_slot_uuid", slotUuid);
        bundle.putString("amazon_custom_event_request_id", UUID.randomUUID().toString());
        return bundle;
    }

    /** There are no bids, so no cached response validates against a custom event. */
    public static boolean validateSinglePriceAdMobCustomEvent(String customEventParameter, Bundle renderingBundle) {
        return false;
    }
}
