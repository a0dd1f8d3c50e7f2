/*
 * Holds one banner entry and passes it between Android components through the Parcelable protocol.
 * writeToParcel and CREATOR.createFromParcel must stay in step: an int presence flag and the id,
 * then title, image and url as strings. Adding or reordering a field on one side only makes every
 * later read land on the wrong value.
 */
package com.taldaza.hshn.module_news.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class BannerResponse(
    var id:Int?=0,
    var title:String?="",
    var image:String?="", //图片
    var url:String?="",
):Parcelable{
    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable id: presence flag first, then the value
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            // writeString accepts null, so a null title, image or url comes back as null rather
            // than an empty string.
            writeString(title)
            writeString(image)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BannerResponse> {
            override fun createFromParcel(parcel: Parcel): BannerResponse {
                // Arguments are read in constructor order; a flag of 0 gives id = null, so a
                // banner written with id = null is not rebuilt with the default 0.
                return BannerResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<BannerResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
