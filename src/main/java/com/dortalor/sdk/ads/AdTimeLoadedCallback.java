/*
 * Completes a suspended banner load once its web ad view reports ready. The view gets its load
 * time from the response's createdAt and is handed to the BannerAdManager, then the waiting
 * continuation is resumed with true.
 */
package com.dortalor.sdk.ads;

import com.dortalor.android.sdk.ads.data.sources.remote.model.DortaLorAdResponse;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AdTimeLoadedCallback implements WebAdReadyListener {

    public final BannerAdManager adController;

    public final Continuation continuation;

    public final DortaLorAdResponse adResponse;

    public AdTimeLoadedCallback(@NotNull BannerAdManager c, @NotNull Continuation continuation, @NotNull DortaLorAdResponse ad) {
        this.adController = c;
        this.continuation = continuation;
        this.adResponse = ad;
    }

    @Override
    public final void onWebAdReady(@NotNull AdView2 dortaLorWebAdView, @NotNull String timeUTC) {
        Intrinsics.checkNotNullParameter(dortaLorWebAdView, "dortaLorWebAdView");
        Intrinsics.checkNotNullParameter(timeUTC, "timeUTC");

        BannerAdManager manager = this.adController;
        DortaLorAdResponse response = this.adResponse;
        // The raw and the parsed createdAt are logged separately, and a missing data object or
        // createdAt goes through NullSafe.orEmpty before parsing.
        AdLogger.debug("ad createdAt = " + NullSafe.orEmpty(response.getData() != null ? response.getData().getCreatedAt() : null));
        response = this.adResponse;
        AdLogger.debug("ad createdAt = " + TimeUtils.parseUtc(NullSafe.orEmpty(response.getData() != null ? response.getData().getCreatedAt() : null)));
        DortaLorAdResponse loadedResponse = this.adResponse;
        // The load time is set before the view is added, so the view is registered already
        // carrying it.
        dortaLorWebAdView.setTimeLoaded(TimeUtils.parseUtc(NullSafe.orEmpty(loadedResponse.getData() != null ? loadedResponse.getData().getCreatedAt() : null)));
        BannerAdManager.addWebAdView(manager, dortaLorWebAdView);
        Continuation cont = this.continuation;
        // Resuming comes last, so the suspended caller continues only after the view is in the
        // manager.
        ContinuationUtils.resume(true, cont);
    }
}
