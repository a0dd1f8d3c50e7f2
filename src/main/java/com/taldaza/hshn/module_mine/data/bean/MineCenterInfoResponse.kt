/*
 * Holds profile counters for followers, score and collections as strings, and flattens them into a
 * Parcel for passing between Android components.
 */
package com.taldaza.hshn.module_mine.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class MineCenterInfoResponse(
    var fans_count: String? = "0",
    var score: String? = "0",
    var collect_count: String? = "0"
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This write order must match the three readString calls below.
        parcel.writeString(fans_count)
        parcel.writeString(score)
        parcel.writeString(collect_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MineCenterInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MineCenterInfoResponse {
            return MineCenterInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MineCenterInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
