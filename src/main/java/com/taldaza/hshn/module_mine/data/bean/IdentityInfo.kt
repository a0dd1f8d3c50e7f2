/*
 * Carries ID card image paths plus the holder's name and number between Android components through
 * hand-written Parcelable code.
 */
package com.taldaza.hshn.module_mine.data.bean

import android.os.Parcel
import android.os.Parcelable

data class IdentityInfo(
    var idFrontImagePath: String?,
    var idBackImagePath: String?,
    var userName: String?,
    var userNumber: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields go out in constructor order, and createFromParcel reads them back by position, so
        // both sequences must change together.
        parcel.writeString(idFrontImagePath)
        parcel.writeString(idBackImagePath)
        parcel.writeString(userName)
        parcel.writeString(userNumber)
    }

    override fun describeContents(): Int {
        // Zero signals the parcel holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IdentityInfo> {
        override fun createFromParcel(parcel: Parcel): IdentityInfo {
            return IdentityInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<IdentityInfo?> {
            return arrayOfNulls(size)
        }
    }
}
