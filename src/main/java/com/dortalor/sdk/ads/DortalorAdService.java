package com.dortalor.sdk.ads;

import ad.widget.show.fh5;
import ad.widget.show.g70;
import ad.widget.show.w96;
import ad.widget.show.ww2;
import ad.widget.show.y43;

import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DortalorAdService {
    @Nullable
    @y43({"Content-Type: text/plain"})
    @fh5("api/v1/bid")
    Object postBid(@g70 @NotNull String body, @NotNull Continuation<? super w96<String>> continuation);

    @Nullable
    @y43({"Content-Type: text/plain"})
    @fh5("api/v1/bid/notice")
    Object postBidNotice(@g70 @NotNull String body, @NotNull Continuation<? super w96<String>> continuation);

    @Nullable
    @ww2("api/v1/location-url/location")
    Object fetchLocationUrl(@NotNull Continuation<? super w96<RemoteBaseUrlResponse>> continuation);
}
