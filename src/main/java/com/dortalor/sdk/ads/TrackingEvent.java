/*
 * VastAd keys its tracking URLs by these; an event attribute matching none of the names, case
 * included, is skipped.
 */
package com.dortalor.sdk.ads;

/** The VAST Tracking events the player reports; the names are VAST's own event attribute values. */
public enum TrackingEvent {
    start,
    firstQuartile,
    midpoint,
    thirdQuartile,
    complete,
    mute,
    unmute,
    pause,
    resume,
    skip,
    close
}
