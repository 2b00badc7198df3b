/*
 * Reads the stored value under key as text and parses it with Gson. runCatching and the null
 * fallback turn a parse error or a null result into an empty list.
 */
package com.google.ik_sdk.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.ik_sdk.ads3.AdRegistry

/**
 * The product ids listed under key in the SDK's remote values (a JSON array of strings); empty
 * when the key is missing or its value is not such an array.
 */
fun getPendingValue(key: String): List<String> = runCatching {
    // toString() is used, so a value stored as a non-string is parsed from its string form. A
    // missing key becomes empty text.
    val json = AdRegistry.configValues[key]?.toString().orEmpty()
    Gson().fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type)
}.getOrNull() ?: emptyList()
