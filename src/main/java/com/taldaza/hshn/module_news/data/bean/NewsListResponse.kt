/*
 * Holds one item of the news list and carries it across Android components as a Parcelable. Two
 * nullable ints, id and status, are each written as a presence flag followed by the value, and the
 * five strings go through writeString. createFromParcel reads in exactly the order writeToParcel
 * writes, so any change to the fields must be made on both sides.
 */
package com.taldaza.hshn.module_news.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Describe : 资讯列表
 */
@SuppressLint("ParcelCreator")
data class NewsListResponse(
    var id:Int?=0,
    var title:String?="",
    var photo:String?="",
    var clicked:String?="",
    var status:Int?=0,
    var createon:String?="", //发布时间
    var url:String?="",
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable ints: presence flag first, then the value
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(title)
            writeString(photo)
            writeString(clicked)
            // status sits between clicked and createon in the stream, so its flag is read fifth in
            // createFromParcel.
            status?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(createon)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsListResponse> {
            override fun createFromParcel(parcel: Parcel): NewsListResponse {
                // For example, id = 7 and status = null are written as 1, 7 … 0, and are read back
                // as 7 and null.
                return NewsListResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewsListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
