package com.dortalor.android.sdk.core

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto
import com.google.gson.reflect.TypeToken

/**
 * The JSON type of the custom cache list in the defaults XML: the interstitial screen settings
 * seeded into the interstitial cache.
 */
class DefaultXmlCustomCacheType : TypeToken<ArrayList<IKSdkProdInterDetailDto>>()
