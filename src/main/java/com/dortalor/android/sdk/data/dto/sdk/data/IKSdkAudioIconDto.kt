/*
 * Moves a single integer id through an Android Parcel: writeToParcel writes only idAuto, and
 * CREATOR rebuilds the object from that one int.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkAudioIconDto(
    var idAuto: Int
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    companion object CREATOR : Parcelable.Creator<IKSdkAudioIconDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkAudioIconDto {
            // Reads exactly the one int that writeToParcel wrote, so both sides must change
            // together.
            return IKSdkAudioIconDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkAudioIconDto?> {
            return arrayOfNulls(size)
        }
    }
}
