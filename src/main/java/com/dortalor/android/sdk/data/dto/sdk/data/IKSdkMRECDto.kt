/*
 * Holds the MREC format's config. Gson fills the inherited base fields, and parceling keeps a
 * single int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only idAuto as one int; the read in createFromParcel must mirror the write if fields are
 * added.
 */
data class IKSdkMRECDto(
    var idAuto: Int = 0
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    /**
     * Equality, hashCode and copy of this data class see only idAuto, not the inherited base
     * fields.
     */
    companion object CREATOR : Parcelable.Creator<IKSdkMRECDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkMRECDto {
            return IKSdkMRECDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkMRECDto?> {
            return arrayOfNulls(size)
        }
    }
}
