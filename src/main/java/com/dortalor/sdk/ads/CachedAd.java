/*
 * Value object for one loaded ad: an optional web view, an optional VAST model, its type, network
 * and format, its revenue and load time, and its impression and click tracker lists. Everything
 * set in the constructor is final. The full-screen callback and impressionId are mutable, filled
 * in later, and left out of equals, hashCode and toString. CachedAdComparator orders instances by
 * adRevenue.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdFullScreenCallback;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CachedAd {

    /**
     * May be null; equals accepts null on both sides, and a null contributes 0 to hashCode.
     */
    public final AdView2 webAdView;

    public final String adType;

    /**
     * May be null, with the same equality and hash handling as webAdView.
     */
    public final VastAd vastModel;

    public final String networkName;

    public final String adFormat;
    /**
     * Compared with Double.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final double adRevenue;
    public final long timeLoaded;

    /**
     * Only the reference is final; the list itself stays mutable, and its current contents take
     * part in equals and hashCode.
     */
    public final ArrayList impressionTracker;

    public final ArrayList clickTracker;

    /**
     * Set after construction and excluded from equality, so two ads that differ only here compare
     * equal.
     */
    public DortaLorAdFullScreenCallback fullScreenCallback;

    /**
     * Mutable and outside equality, like fullScreenCallback.
     */
    public String impressionId;

    /**
     * Convenience constructor that supplies two new, empty tracker lists.
     */
    public CachedAd(AdView2 webAdView2, String adType2, VastAd vastAd, String networkName2, String adFormat2, double d, long j) {
        this(webAdView2, adType2, vastAd, networkName2, adFormat2, d, j, new ArrayList(), new ArrayList());
    }

    public CachedAd(AdView2 webAdView2, String adType2, VastAd vastModel2, String networkName2, String adFormat2, double adRevenue2, long timeLoaded2, ArrayList impressionTracker2, ArrayList clickTracker2) {
        // adType, networkName and adFormat must be non-null, and a null throws before any field is
        // set. webAdView, vastModel and both lists may be null.
        Intrinsics.checkNotNullParameter(adType2, "adType");
        Intrinsics.checkNotNullParameter(networkName2, "networkName");
        Intrinsics.checkNotNullParameter(adFormat2, "adFormat");
        this.webAdView = webAdView2;
        this.adType = adType2;
        this.vastModel = vastModel2;
        this.networkName = networkName2;
        this.adFormat = adFormat2;
        this.adRevenue = adRevenue2;
        this.timeLoaded = timeLoaded2;
        this.impressionTracker = impressionTracker2;
        this.clickTracker = clickTracker2;
    }

    public final DortaLorAdFullScreenCallback getFullScreenCallback() {
        return this.fullScreenCallback;
    }

    /** When the ad was loaded (epoch ms); the cache drops ads an hour old. */
    public final long getTimestamp() {
        return this.timeLoaded;
    }

    public final String getNetworkName() {
        return this.networkName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedAd)) {
            return false;
        }
        // Checks the nine constructor fields in declaration order and returns false at the first
        // mismatch.
        CachedAd dortaLorFullScreenAd = (CachedAd) other;
        if (!Intrinsics.areEqual(this.webAdView, dortaLorFullScreenAd.webAdView)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adType, dortaLorFullScreenAd.adType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vastModel, dortaLorFullScreenAd.vastModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, dortaLorFullScreenAd.networkName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.adFormat, dortaLorFullScreenAd.adFormat)) {
            return false;
        }
        if (Double.compare(this.adRevenue, dortaLorFullScreenAd.adRevenue) != 0) {
            return false;
        }
        if (this.timeLoaded != dortaLorFullScreenAd.timeLoaded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.impressionTracker, dortaLorFullScreenAd.impressionTracker)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clickTracker, dortaLorFullScreenAd.clickTracker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AdView2 adView = this.webAdView;
        // Folds the same nine fields as equals with the usual multiplier of 31, using 0 for each
        // null, so equal ads share a hash. Adding to a tracker list changes the hash.
        int iHashCode = (adView == null ? 0 : adView.hashCode()) * 31;
        int iHashCode2 = (iHashCode + this.adType.hashCode()) * 31;
        VastAd vastAd = this.vastModel;
        ArrayList impressions = this.impressionTracker;
        ArrayList clicks = this.clickTracker;
        return ((((((((((((iHashCode2 + (vastAd == null ? 0 : vastAd.hashCode())) * 31) + this.networkName.hashCode()) * 31) + this.adFormat.hashCode()) * 31) + Double.hashCode(this.adRevenue)) * 31) + Long.hashCode(this.timeLoaded)) * 31) + (impressions == null ? 0 : impressions.hashCode())) * 31) + (clicks == null ? 0 : clicks.hashCode());
    }

    @Override
    public final String toString() {
        // The text labels the type DortaLorFullScreenAd and the view dortaLorWebAdView, so search logs
        // for those names.
        return "DortaLorFullScreenAd(dortaLorWebAdView=" + this.webAdView + ", adType=" + this.adType + ", vastModel=" + this.vastModel + ", networkName=" + this.networkName + ", adFormat=" + this.adFormat + ", adRevenue=" + this.adRevenue + ", timeLoaded=" + this.timeLoaded + ", impressionTracker=" + this.impressionTracker + ", clickTracker=" + this.clickTracker + ')';
    }
}
