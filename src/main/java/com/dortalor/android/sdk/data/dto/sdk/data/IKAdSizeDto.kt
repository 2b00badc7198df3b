/*
 * Describes an ad type with an optional width and height, read from JSON and sent through a
 * Parcel. Each nullable size is written as a presence int, followed by its value only when
 * present. createFromParcel reads the same sequence back, so both methods must keep the same field
 * order.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class IKAdSizeDto(
    @SerializedName("adType") val adType: String? = "",
    @SerializedName("width") val width: Int? = 0,
    @SerializedName("height") val height: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IKAdSizeDto> {
            override fun createFromParcel(parcel: Parcel): IKAdSizeDto {
                val adType = parcel.readString()
                // A flag of 0 means null with no value after it; for width null and height 50 the
                // parcel holds adType, 0, 1, 50.
                val width = if (parcel.readInt() != 0) parcel.readInt() else null
                val height = if (parcel.readInt() != 0) parcel.readInt() else null
                return IKAdSizeDto(adType, width, height)
            }

            override fun newArray(size: Int) = arrayOfNulls<IKAdSizeDto>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adType)
        if (width == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(width)
        }
        if (height == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(height)
        }
    }
}
