/*
 * Carries face detection task data as five nullable strings and implements Parcelable by hand so
 * the object can be passed through Intents or Bundles.
 */
package com.taldaza.hshn.module_mine.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FaceDetectionBean(
    var taskId: String? = "",
    var picType: String? = "",
    var avatar: String? = "",
    var lpCheckStatus: String? = "",
    var reasonType: String? = "",
) : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position,
     * so both lists must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(taskId)
        parcel.writeString(picType)
        parcel.writeString(avatar)
        parcel.writeString(lpCheckStatus)
        parcel.writeString(reasonType)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FaceDetectionBean> {
        override fun createFromParcel(parcel: Parcel): FaceDetectionBean {
            return FaceDetectionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FaceDetectionBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is the name Android looks up when it
         * rebuilds the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FaceDetectionBean> = Creator()
    }
}
