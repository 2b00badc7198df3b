/*
 * Carries a backup ad name, read from the JSON key "adsName", and moves it across a Parcel as a
 * single string.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BackUpAdDto(
    @SerializedName("adsName") val adsName: String = ""
) : IKAdUnitDto() {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BackUpAdDto> {
            // readString() returns what writeToParcel stored; adsName is non-null, so the !! does
            // not fail on parcels this class wrote.
            override fun createFromParcel(parcel: Parcel) = BackUpAdDto(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<BackUpAdDto>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adsName)
    }
}
