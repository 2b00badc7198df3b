/*
 * Moves one network's adapter config from Gson-read JSON into parcels and back. writeToParcel and
 * createFromParcel must list the fields in the same order. The nested ad units are parceled
 * through IKAdUnitDto's CREATOR.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One network's part of a format config: the network, whether it is on and may preload, its show
 * priority, the app key it starts with, its ad units (adData) and the one unit used alone
 * (single), for example by the backup config.
 */
data class IKAdapterDto(
    @SerializedName("adNetwork") var adNetwork: String? = null,
    @SerializedName("label") var label: String? = null,
    @SerializedName("enable") var enable: Boolean = false,
    @SerializedName("enablePreload") var enablePreload: Boolean? = null,
    @SerializedName("showPriority") var showPriority: Int? = null,
    @SerializedName("appKey") var appKey: String? = null,
    @SerializedName("adData") var adData: ArrayList<IKAdUnitDto>? = null,
    @SerializedName("single") var single: IKAdUnitDto? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format; createFromParcel reads the same sequence. Nullable
     * values are preceded by a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adNetwork)
        parcel.writeString(label)
        parcel.writeInt(if (enable) 1 else 0)
        // Three states fit in one int: null is -1, true is 1 and false is 0. The reader maps -1 to
        // null, 0 to false and any other value to true.
        parcel.writeInt(
            when (enablePreload) {
                null -> -1
                true -> 1
                false -> 0
            }
        )
        // The local copy lets the compiler smart-cast the mutable property to a non-null Int.
        val showPriority = showPriority
        if (showPriority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(showPriority)
        }
        parcel.writeString(appKey)
        // A null list is written as a count of -1, and createTypedArrayList then returns null, so
        // null and empty lists stay distinct.
        parcel.writeTypedList(adData)
        // writeParcelable records the class name before the content, so a null single comes back
        // as null.
        parcel.writeParcelable(single, flags)
    }

    companion object CREATOR : Parcelable.Creator<IKAdapterDto> {
        override fun createFromParcel(parcel: Parcel): IKAdapterDto {
            val adNetwork = parcel.readString()
            val label = parcel.readString()
            val enable = parcel.readInt() != 0
            val enablePreload = when (parcel.readInt()) {
                -1 -> null
                0 -> false
                else -> true
            }
            val showPriority = if (parcel.readInt() != 0) parcel.readInt() else null
            val appKey = parcel.readString()
            val adData = parcel.createTypedArrayList(IKAdUnitDto.CREATOR)
            // The class loader is used to resolve IKAdUnitDto from the class name that
            // writeParcelable recorded.
            val single = parcel.readParcelable<IKAdUnitDto>(IKAdapterDto::class.java.classLoader)
            return IKAdapterDto(adNetwork, label, enable, enablePreload, showPriority, appKey, adData, single)
        }

        override fun newArray(size: Int): Array<IKAdapterDto?> {
            return arrayOfNulls(size)
        }
    }
}
