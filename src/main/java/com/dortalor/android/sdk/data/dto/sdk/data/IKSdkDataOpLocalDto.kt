/*
 * Holds an app-open config stored locally, carrying its auto id and an expiry date as text.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A local app-open config that stays in use until validDate.
 */
data class IKSdkDataOpLocalDto(
    var idAuto: Int = 0,
    @SerializedName("validDate") var validDate: String? = null
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
        parcel.writeString(validDate)
    }

    companion object CREATOR : Parcelable.Creator<IKSdkDataOpLocalDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkDataOpLocalDto {
            // Arguments are read in the order they were written: idAuto first, then validDate,
            // which comes back null when it was written as null.
            return IKSdkDataOpLocalDto(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<IKSdkDataOpLocalDto?> {
            return arrayOfNulls(size)
        }
    }
}
