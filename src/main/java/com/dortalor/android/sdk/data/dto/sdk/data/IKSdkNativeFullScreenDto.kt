/*
 * Holds the full-screen native format's config. Gson fills the inherited base fields, and the
 * parcel form is one int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcels only idAuto as one int; the read in createFromParcel must mirror the write if fields are
 * added.
 */
data class IKSdkNativeFullScreenDto(
    var idAuto: Int = 0
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    /**
     * Data-class equality, hashCode and copy look only at idAuto, so configs that differ in
     * adapters alone compare equal.
     */
    companion object CREATOR : Parcelable.Creator<IKSdkNativeFullScreenDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkNativeFullScreenDto {
            return IKSdkNativeFullScreenDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkNativeFullScreenDto?> {
            return arrayOfNulls(size)
        }
    }
}
