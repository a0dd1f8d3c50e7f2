/*
 * Holds a user profile that Gson fills from JSON keys given by each SerializedName, and lets it
 * travel through Android Parcels. writeToParcel and Creator.createFromParcel are hand-written
 * mirrors: strings and nullable Ints are written and read in the same fixed order, so adding or
 * moving a field means changing both sides together.
 */
package com.taldaza.hshn.module_login.data.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Silences lint's check on the Parcelable creator, which is supplied by hand in the companion
 * object below.
 */
@SuppressLint("ParcelCreator")
data class UserInfoBean(

    // 用户id
    @SerializedName("user_id")
    var userId : String?="",

    // 用户编号
    @SerializedName("user_no")
    var userNo : String?="",

    // 用户名
    @SerializedName("user_name")
    var userName : String?="",

    // 电话号码
    @SerializedName("telephone")
    var telephone : String?="",

    // 头像
    @SerializedName("head_img")
    var headImg : String?="",

    // 性别
    @SerializedName("sex")
    var sex : Int?=0,

    // 状态
    @SerializedName("status")
    var status : String?="",

    // 个人简介
    @SerializedName("sign")
    var sign : String?="",

    // 身份认证
    @SerializedName("idcard_verify")
    var idcardVerify : String?="",

    // 是否实名认证
    @SerializedName("is_real_name")
    var isRealName : Int?=0,

    //  备注
    @SerializedName("remark")
    var remark : String?="",

    //  创建时间
    @SerializedName("createon")
    var createon : String?="",

    //  token
    @SerializedName("token")
    var token : String?="",

    //  省份名称
    @SerializedName("p_name")
    var pName : String?="",

    //  区域
    @SerializedName("area")
    var area : String?="",

    // 是否新人
    @SerializedName("is_new")
    var isNew : Int?=0

):Parcelable{

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, the form Android's Parcel code looks up by
         * name when recreating the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfoBean> {
        // nullable Int fields are read as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Arguments are positional and follow the constructor order, which must equal the
            // write order; reading one field out of place shifts every later value.
            return UserInfoBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()!=0) parcel.readInt() else null
            )
        }

        /**
         * Used when a Parcel unpacks an array of these beans; slots start null.
         */
        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here defines the byte layout that createFromParcel replays in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(userNo)
        parcel.writeString(userName)
        parcel.writeString(telephone)
        parcel.writeString(headImg)
        // For example, sex = 2 is written as 1 then 2 and read back as 2, while a null sex is
        // written as a single 0 and read back as null.
        if (sex!=null){
            parcel.writeInt(1)
            parcel.writeInt(sex!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(status)
        parcel.writeString(sign)
        parcel.writeString(idcardVerify)
        if (isRealName!=null){
            parcel.writeInt(1)
            parcel.writeInt(isRealName!!)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(remark)
        parcel.writeString(createon)
        parcel.writeString(token)
        parcel.writeString(pName)
        parcel.writeString(area)
        // The final flag and value must match the last read in createFromParcel.
        if (isNew!=null){
            parcel.writeInt(1)
            parcel.writeInt(isNew!!)
        }else{
            parcel.writeInt(0)
        }
    }

}
