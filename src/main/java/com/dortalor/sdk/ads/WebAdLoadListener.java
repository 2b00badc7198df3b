/*
 * Turns a finished web ad load into a CachedAd entry in an AdCacheLoader. On success it takes the
 * network name and revenue from the view, the format value, and the creation time, type, id and
 * tracker lists from the response. It then appends the entry to loadedAds and notifies the
 * AdLoadedListener. On failure it only records the error as lastError and does not call the
 * listener.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.data.sources.remote.model.Data;
import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;
import com.dortalor.android.sdk.ads.listener.pub.DortaLorAdListener;
import com.dortalor.android.sdk.ads.model.DortaLorAdError;
import com.dortalor.android.sdk.ads.model.DortaLorAdFormat;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class WebAdLoadListener implements DortaLorAdListener {

    public final AdCacheLoader adStore;

    public final AdView2 webAdView;

    public final DortaLorAdResponse adResponse;

    public final DortaLorAdFormat adFormat;

    public final AdLoadedListener loadCallback;

    public WebAdLoadListener(@NotNull AdCacheLoader store, @NotNull AdView2 webAdView, @NotNull DortaLorAdResponse res, @NotNull DortaLorAdFormat format, @NotNull AdLoadedListener callback) {
        this.adStore = store;
        this.webAdView = webAdView;
        this.adResponse = res;
        this.adFormat = format;
        this.loadCallback = callback;
    }

    @Override
    public final void onAdImpression(@NotNull String adId) {
        Intrinsics.checkNotNullParameter(adId, "adId");
    }

    @Override
    public final void onAdLoaded() {
        String networkName = this.webAdView.getNetworkName();


        String formatValue = this.adFormat.getValue();

        // Parse the ad's UTC creation time into epoch millis (0 if it can't be parsed)
        long timeLoaded = 0;
        Data data = adResponse.getData();
        String utcTime = NullSafe.orEmpty(data != null ? data.getCreatedAt() : null);
        Intrinsics.checkNotNullParameter(utcTime, "timeUTC");
        TimeZone zone = TimeZone.getTimeZone("UTC");
        // 'Z' is a quoted literal, not a zone field, so the UTC zone set below is what makes the
        // text read as UTC, and Locale.US keeps parsing independent of the device locale. For
        // example, text without the trailing Z fails to parse and leaves timeLoaded at 0.
        DateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        dateFormatter.setTimeZone(zone);

        try {
            Date d = dateFormatter.parse(utcTime);
            if (d != null) timeLoaded = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Ad type
        String adType = NullSafe.orEmpty(adResponse.getData() != null ? adResponse.getData().getAdType() : null);

        CachedAd cachedAd = new CachedAd(
                webAdView, adType,null, networkName, formatValue,
                webAdView.getRevenue(), timeLoaded,
                adResponse.getData() != null ? adResponse.getData().getImpressiontracker() : null,
                adResponse.getData() != null ? adResponse.getData().getClicktracker() : null
        );
        // The response id becomes the entry's impressionId, which is null when the response has no
        // data.
        cachedAd.impressionId = adResponse.getData() != null ? adResponse.getData().getId() : null;

        // The entry is added before the callback fires, so the listener can already find it in
        // loadedAds.
        this.adStore.loadedAds.add(cachedAd);
        this.loadCallback.onAdLoaded();
    }

    @Override
    public final void onAdFailedToLoad(@NotNull DortaLorAdError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.adStore.lastError = error;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }
}
