/*
 * Holds one invited person's profile, mapped by Gson from snake_case keys, and can travel in a
 * Parcel through a hand-written creator. All seven fields are nullable strings that default to
 * empty.
 */
package com.taldaza.hshn.module_login.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
data class InvitePersonInfoResponse(
    @SerializedName("user_id") var userId: String? = "",
    @SerializedName("user_name") var userName: String? = "",
    @SerializedName("user_no") var userNo: String? = "",
    @SerializedName("telephone") var telephone: String? = "",
    @SerializedName("head_img") var headImg: String? = "",
    @SerializedName("status") var status: String? = "",
    @SerializedName("createon") var createon: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InvitePersonInfoResponse> {
        override fun createFromParcel(parcel: Parcel): InvitePersonInfoResponse {
            // Reads the seven strings by position, so the order must match writeToParcel exactly;
            // adding or moving a field means changing both. A null that was written comes back as
            // null, not as the empty default.
            return InvitePersonInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InvitePersonInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is not used; the write order, userId through createon, is the order createFromParcel
     * reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeString(userNo)
        parcel.writeString(telephone)
        parcel.writeString(headImg)
        parcel.writeString(status)
        parcel.writeString(createon)

    }
}
