/*
 * Carries an optional numeric id and five optional adapter configurations between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must stay in lockstep:
 * first the id's presence flag, then inter, banner, native, open and reward in that order.
 * Changing the order or adding a field on only one side makes every later read misaligned.
 */
package com.dortalor.android.sdk.data.dto.sdk

import android.os.Parcel
import android.os.Parcelable
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto

data class IKGkAdDto(
    var idAuto: Int? = 0,
    var inter: IKAdapterDto? = null,
    var banner: IKAdapterDto? = null,
    var native: IKAdapterDto? = null,
    var open: IKAdapterDto? = null,
    var reward: IKAdapterDto? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable id
        val idAuto = idAuto
        if (idAuto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAuto)
        }
        parcel.writeParcelable(inter, flags)
        parcel.writeParcelable(banner, flags)
        parcel.writeParcelable(native, flags)
        parcel.writeParcelable(open, flags)
        parcel.writeParcelable(reward, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<IKGkAdDto> {
        override fun createFromParcel(parcel: Parcel): IKGkAdDto {
            // The first readInt is the presence flag, and a second int is read as the id only when
            // that flag is nonzero.
            return IKGkAdDto(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                parcel.readParcelable(IKGkAdDto::class.java.classLoader),
                parcel.readParcelable(IKGkAdDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IKGkAdDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IKGkAdDto> = Creator()
    }

}
