/*
 * Holds the native format's config. Gson fills the inherited base fields, and the parcel form is
 * one int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only idAuto as one int; the read in createFromParcel must mirror the write if fields are
 * added.
 */
data class IKSdkNativeDto(
    var idAuto: Int = 0
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    /**
     * Equality, hashCode and copy come from idAuto only, since it is the sole primary-constructor
     * property.
     */
    companion object CREATOR : Parcelable.Creator<IKSdkNativeDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkNativeDto {
            return IKSdkNativeDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkNativeDto?> {
            return arrayOfNulls(size)
        }
    }
}
