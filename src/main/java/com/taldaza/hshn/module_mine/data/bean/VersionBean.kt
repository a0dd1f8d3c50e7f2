/*
 * Describes an app version entry read by Gson and parcelled by hand so it can be passed between
 * Android components. writeToParcel and createFromParcel must keep the same field order. Each
 * nullable Int is stored as a 1/0 presence flag, and its value follows only when the flag is 1.
 */
package com.taldaza.hshn.module_mine.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class VersionBean(
    @SerializedName("version_name")
    var versionName: String? = "",

    @SerializedName("version_code")
    var versionCode: Int? = 0,

    @SerializedName("download_url")
    var downloadUrl: String? = "",

    @SerializedName("content")
    var content: String? = "",

    @SerializedName("force_update")
    var forceUpdate: Int? = 0,

    ) : Parcelable {
    class Creator : Parcelable.Creator<VersionBean> {
        override fun createFromParcel(parcel: Parcel): VersionBean {
            // Reads fields in write order, with each flag read before its value; flag 0 gives null
            // and no value is read, while flag 1 then 3 gives 3.
            return VersionBean(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<VersionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VersionBean> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionName)
        if (versionCode != null) {
            parcel.writeInt(1)
            parcel.writeInt(versionCode!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(downloadUrl)
        parcel.writeString(content)
        if (forceUpdate != null) {
            parcel.writeInt(1)
            parcel.writeInt(forceUpdate!!)
        } else {
            parcel.writeInt(0)
        }
    }

}
