/*
 * Holds one news type, an id and a name, as a Parcelable for passing between Android components.
 * The stream is an int presence flag, then the id only when the flag is 1, then the name string.
 * The read order in createFromParcel must match this write order.
 */
package com.taldaza.hshn.module_news.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Describe : 资讯类型
 */
@SuppressLint("ParcelCreator")
data class NewsTypeResponse(
    var id:Int? = 0,
    var name:String?="",
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * With id = 3 this writes 1, 3 and then the name; with id = null it writes only 0 and then the
     * name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Nullable id: presence flag first, then the value
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(name)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NewsTypeResponse> {
            override fun createFromParcel(parcel: Parcel): NewsTypeResponse {
                // Any non-zero flag means an id follows, and a 0 flag gives a null id.
                return NewsTypeResponse(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<NewsTypeResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
