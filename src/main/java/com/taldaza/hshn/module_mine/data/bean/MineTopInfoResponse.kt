/*
 * Carries a user's profile fields and lets them travel through an Android Parcel. writeToParcel
 * writes the fields in declaration order, and the Parcel constructor reads them back in that same
 * order. Any field that is added, removed or moved must change in both places together. The
 * platform uses CREATOR to rebuild single instances and arrays from a parcel.
 */
package com.taldaza.hshn.module_mine.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Silences the lint check for a missing Parcelable creator; the companion object named CREATOR
 * below supplies it.
 */
@SuppressLint("ParcelCreator")
data class MineTopInfoResponse(
    var user_id: Int? = 0,
    var user_no: Int? = 0,
    var user_name: String? = "",
    var telephone: String? = "",
    var head_img: String? = "",
    var p_name: String? = "",
    var sign: String? = "",
    var area: String? = "",
    var pid: Int? = 0,
    var status: Int? = 0,
    var id_card_verify: Int? = 0,
    var sex: Int? = 0,
    var createon: Long? = 0,
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null
    ) {
    }

    /**
     * The write order must match the constructor's read order exactly, because a mismatch shifts
     * every later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: user_id = 7 writes 1 then 7, while null writes only 0, so the reader skips the
        // value read and yields null.
        user_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        user_no?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // Strings are written with no flag, since writeString accepts null and readString gives it
        // back.
        parcel.writeString(user_name)
        parcel.writeString(telephone)
        parcel.writeString(head_img)
        parcel.writeString(p_name)
        parcel.writeString(sign)
        parcel.writeString(area)
        pid?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        status?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        id_card_verify?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        sex?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // createon is the only Long, so its flag is still an int but the value uses writeLong,
        // paired with readLong in the constructor.
        createon?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    /**
     * 0 means the contents hold no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The name CREATOR lets the platform find this as the static creator field when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<MineTopInfoResponse> {
        override fun createFromParcel(parcel: Parcel): MineTopInfoResponse {
            return MineTopInfoResponse(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, which matches the nullable element
         * type.
         */
        override fun newArray(size: Int): Array<MineTopInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
