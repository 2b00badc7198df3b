/*
 * Holds an optional integer id and nine optional IKAdapterDto entries, one per ad format, and
 * carries them through an Android Parcel. writeToParcel and createFromParcel must stay in
 * lockstep: the id goes first behind a presence flag, then the nine adapters in constructor order.
 * Adding, removing or reordering a field needs the same change on both sides, or later reads land
 * on the wrong values.
 */
package com.dortalor.android.sdk.data.dto.sdk.data

import android.os.Parcel
import android.os.Parcelable

data class IKSdkBackupAdDto(
    var idAuto: Int? = 0, var inter: IKAdapterDto? = null, var banner: IKAdapterDto? = null,
    var native: IKAdapterDto? = null, var open: IKAdapterDto? = null, var reward: IKAdapterDto? = null,
    var bannerInline: IKAdapterDto? = null, var mrec: IKAdapterDto? = null,
    var bannerCollapse: IKAdapterDto? = null, var nativeFull: IKAdapterDto? = null
) : Parcelable {

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable id is written as a presence flag followed by the value
        val idAuto = idAuto
        if (idAuto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idAuto)
        }
        // writeParcelable also records a null value, so a missing ad format reads back as null.
        parcel.writeParcelable(inter, flags)
        parcel.writeParcelable(banner, flags)
        parcel.writeParcelable(native, flags)
        parcel.writeParcelable(open, flags)
        parcel.writeParcelable(reward, flags)
        parcel.writeParcelable(bannerInline, flags)
        parcel.writeParcelable(mrec, flags)
        parcel.writeParcelable(bannerCollapse, flags)
        parcel.writeParcelable(nativeFull, flags)
    }

    companion object CREATOR : Parcelable.Creator<IKSdkBackupAdDto> {
        override fun createFromParcel(parcel: Parcel): IKSdkBackupAdDto {
            // The first readInt is the presence flag, and only a nonzero flag triggers a second
            // read for the id. A null id therefore comes back as null, not the constructor default
            // of 0. The nine readParcelable calls then fill inter through nativeFull by position.
            return IKSdkBackupAdDto(
                if(parcel.readInt() == 0) null else parcel.readInt(), parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader),
                parcel.readParcelable(IKSdkBackupAdDto::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<IKSdkBackupAdDto?> {
            return arrayOfNulls(size)
        }
    }
}
