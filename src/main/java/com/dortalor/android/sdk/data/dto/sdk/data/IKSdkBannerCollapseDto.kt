/*
 * Moves a single integer id through an Android Parcel: writeToParcel writes idAuto as one int, and
 * CREATOR reads it back to rebuild the object.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBannerCollapseDto(
    var idAuto: Int
) : IKSdkBaseDto() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(idAuto)
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBannerCollapseDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBannerCollapseDto {
            // The single readInt must match the single writeInt above.
            return IKSdkBannerCollapseDto(parcel.readInt())
        }

        override fun newArray(size: Int): Array<IKSdkBannerCollapseDto?> {
            return arrayOfNulls(size)
        }
    }
}
