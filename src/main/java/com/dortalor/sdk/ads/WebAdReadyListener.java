/*
 * A single-method callback; the time is left as unparsed text for the receiver.
 */
package com.dortalor.sdk.ads;

/** Told when a banner's ad page has loaded, with the ad's creation time (UTC text). */
public interface WebAdReadyListener {
    void onWebAdReady(AdView2 webAdView, String timeUTC);
}
