/*
 * Holds cache settings (a force-update flag and a cache time) read from JSON, and passes them
 * through a Parcel laid out as an int flag followed by a long.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class  CacheConfigDto(
    @SerializedName("forgeUpdate") val forgeUpdate: Boolean = false,
    @SerializedName("cacheTime") val cacheTime: Long,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel treats any non-zero int as true.
        parcel.writeInt(if (forgeUpdate) 1 else 0)
        parcel.writeLong(cacheTime)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CacheConfigDto> {
            override fun createFromParcel(parcel: Parcel): CacheConfigDto{
                // Reads must follow the write order, int flag first and then the long, or the
                // values come back misaligned.
                val forgeUpdate = parcel.readInt() != 0
                val cacheTime = parcel.readLong()

                return CacheConfigDto(forgeUpdate,cacheTime)
            }

            override fun newArray(size: Int): Array<CacheConfigDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
