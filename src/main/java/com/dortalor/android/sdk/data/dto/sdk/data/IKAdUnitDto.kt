/*
 * Carries one ad unit between the Gson-read config and Android parcels. The four fields are
 * written and read in one fixed order, with the nullable ints framed by the companion's helpers.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One ad unit of a network: its id, its priority among the units, how many loaded ads of it may
 * be cached, and a label naming the flow it serves ("start", "nfx", "inapp"...).
 */
open class IKAdUnitDto(
    @SerializedName("adUnitId") val adUnitId: String? = null,
    @SerializedName("adPriority") val adPriority: Int? = null,
    @SerializedName("cacheSize") val cacheSize: Int? = null,
    @SerializedName("label") val label: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Nullable ints are written as a presence flag followed by the value; createFromParcel reads
     * them back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adUnitId)
        writeNullableInt(parcel, adPriority)
        writeNullableInt(parcel, cacheSize)
        parcel.writeString(label)
    }

    companion object {
        /**
         * Null becomes a single 0, and a value becomes 1 followed by the value, so 5 is written as
         * 1, 5.
         */
        private fun writeNullableInt(parcel: Parcel, value: Int?) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(value)
            }
        }

        /**
         * Reads the flag, then reads a second int only when the flag is non-zero, so it consumes
         * exactly what writeNullableInt wrote.
         */
        private fun readNullableInt(parcel: Parcel): Int? =
            if (parcel.readInt() != 0) parcel.readInt() else null

        @JvmField
        val CREATOR = object : Parcelable.Creator<IKAdUnitDto> {
            override fun createFromParcel(parcel: Parcel): IKAdUnitDto {
                val adUnitId = parcel.readString()
                val adPriority = readNullableInt(parcel)
                val cacheSize = readNullableInt(parcel)
                return IKAdUnitDto(adUnitId, adPriority, cacheSize, parcel.readString())
            }

            override fun newArray(size: Int) = arrayOfNulls<IKAdUnitDto>(size)
        }
    }
}
