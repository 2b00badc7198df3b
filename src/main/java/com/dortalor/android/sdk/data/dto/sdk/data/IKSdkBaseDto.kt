/*
 * Holds the fields shared by every format config, filled by Gson from the keys named in
 * SerializedName. Each subclass writes its own parcel and CREATOR.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The shared part of the per-format SDK configs (sdk_data_*): how units load, how many may queue,
 * a label and the adapters (one per network) to load from.
 */
abstract class IKSdkBaseDto : Parcelable {
    @SerializedName("loadMode")
    var loadMode: String? = null

    @SerializedName("maxQueue")
    var maxQueue: Int? = null

    @SerializedName("label")
    var label: String? = null

    @SerializedName("adapters")
    var adapters: ArrayList<IKAdapterDto>? = null

    /**
     * Zero means no file descriptors or other special objects are parceled.
     */
    override fun describeContents(): Int = 0
}
