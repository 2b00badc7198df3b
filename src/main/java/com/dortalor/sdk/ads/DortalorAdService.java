/*
 * Declares the SDK's HTTP calls as Retrofit suspend functions, each taking a Continuation and
 * resolving to a Retrofit Response. Two POST calls send a plain-text body to the bid and
 * bid-notice paths and return the raw string reply. A GET call fetches a RemoteBaseUrlResponse
 * from the location-url path, relative to the client's base URL.
 */
package com.dortalor.sdk.ads;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.dortalor.android.sdk.ads.data.sources.remote.model.RemoteBaseUrlResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface DortalorAdService {
    @Headers({"Content-Type: text/plain"})
    @POST("api/v1/bid")
    Object postBid(@Body @NotNull String body, @NotNull Continuation<? super Response<String>> continuation);

    @Headers({"Content-Type: text/plain"})
    @POST("api/v1/bid/notice")
    Object postBidNotice(@Body @NotNull String body, @NotNull Continuation<? super Response<String>> continuation);

    @GET("api/v1/location-url/location")
    Object fetchLocationUrl(@NotNull Continuation<? super Response<RemoteBaseUrlResponse>> continuation);
}
