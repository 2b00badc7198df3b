/*
 * Builds Retrofit services on one shared OkHttp client with 30-second connect and read timeouts.
 * apiService builds a new service on each call, while service caches one in adService until
 * onBaseUrlChanged clears it.
 */
package com.dortalor.sdk.ads

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The HTTP clients of the house-ad server.
 *
 * apiService() talks to the location server, which tells the SDK its ad server's base URL; that
 * address is a setting: the system property "houseads.base.url" (default http://127.0.0.1:8090/,
 * the stand-in on this machine). service() talks to the ad server at the base URL set by
 * setBaseUrl (the location server's address until one is set).
 */
object BaseUrlStore {

    private const val LOCATION_URL_PROPERTY = "houseads.base.url"
    private const val DEFAULT_LOCATION_URL = "http://127.0.0.1:8090/"

    @Volatile
    private var baseUrl: String? = null

    @Volatile
    private var adService: DortalorAdService? = null

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }

    /**
     * A blank property counts as unset.
     */
    private fun locationUrl(): String =
        System.getProperty(LOCATION_URL_PROPERTY)?.takeIf { it.isNotBlank() } ?: DEFAULT_LOCATION_URL

    private fun create(url: String): DortalorAdService =
        Retrofit.Builder()
            .baseUrl(if (url.endsWith("/")) url else "$url/")
            .client(client)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DortalorAdService::class.java)

    fun apiService(): DortalorAdService = create(locationUrl())

    fun service(): DortalorAdService =
        adService ?: create(baseUrl ?: locationUrl()).also { adService = it }

    fun setBaseUrl(url: String) {
        baseUrl = url
    }

    /** Drops the client built for the previous base URL; the next service() call builds a new one. */
    fun onBaseUrlChanged() {
        adService = null
    }
}
