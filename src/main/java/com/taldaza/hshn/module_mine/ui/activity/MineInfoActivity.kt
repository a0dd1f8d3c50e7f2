/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, area, real-name status and
 * invite code. The stored user from userInfoHelper is posted into mViewModel.userInfo on every
 * onResume, and the observer copies its fields into the view model's observables and loads the
 * avatar image. A "re_get_userinfo" bus event makes the view model fetch the user again, and the
 * result arrives through the same observer. Click handlers either open other routes or call
 * modifyMineInfo and uploadAvatar. The area picker parses pcacode.json from assets into province
 * and city lists and sends the chosen names back; avatar picks come back through onActivityResult.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.ext.showBottomSelect
import com.taldaza.hshn.common_res.helper.PictureSelectHelper
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.base.appContext
import com.taldaza.hshn.common_sdk.ext.explainPermissions
import com.taldaza.hshn.common_sdk.ext.load
import com.taldaza.hshn.common_sdk.ext.navigation
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.module_login.data.bean.UserInfoBean
import com.taldaza.hshn.module_login.data.userInfoHelper
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.assets.AssetFileReader
import com.taldaza.hshn.module_mine.data.bean.AddressInfoPO
import com.taldaza.hshn.module_mine.data.bean.PCACodePO
import com.taldaza.hshn.module_mine.databinding.MineActivityInfoBinding
import com.taldaza.hshn.module_mine.ui.dialog.MineSelectSexDialog
import com.taldaza.hshn.module_mine.viewmodel.MineInfoViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia

//我的个人信息
@Route(path = "/mine/activity/info")
class MineInfoActivity : BaseActivity<MineInfoViewModel, MineActivityInfoBinding>() {

    /**
     * Each call constructs a new TitleBar for this activity; nothing is cached between calls.
     */
    private fun getTitleBar(): TitleBar {
        return TitleBar(this)
    }

    /**
     * Reads the locally stored user, which may be null, so callers fall back with ?: 0 or
     * isNullOrEmpty.
     */
    private fun getCurrentUserInfo(): UserInfoBean? {
        return userInfoHelper.loadUserInfo()
    }

    /**
     * Held in a field because the cancel and confirm listeners are created inside the builder
     * before build returns; they reach the finished view through this field, which is assigned
     * right after build.
     */
    var picker: OptionsPickerView<*>? = null
        private set

    private var defaultText = ""

    override fun createObserver() {
        // Only triggers a refetch; the fresh data arrives through the userInfo observer below.
        LiveEventBus.get("re_get_userinfo", Unit::class.java).observe(this) {
            mViewModel.getUserInfoData()
        }
        LiveEventBus.get("save_invitees", String::class.java).observe(this,InviteesObserver)
        // Mirrors the name, avatar, sex and area into observables the layout binds to; if the
        // avatar can't be loaded, ic_default_avatar is shown.
        mViewModel.userInfo.observe(this) {
            mViewModel.userName.set(it.userName)
            mViewModel.userAvatar.set(it.headImg)
            mViewModel.userSex.set(it.sex)
            mViewModel.userArea.set(it.area)

            mDatabind.userHead.load(it.headImg, R.drawable.ic_default_avatar)

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        statusBarTransparentDarkView(this, getTitleBar().getTitleBarView())
        // Binds the layout's click variable to the view model, so click bindings declared in the
        // layout are dispatched there.
        mDatabind.click = mViewModel
        bindClicks()
        getTitleBar().setTitleText(R.string.mine_info.toResString())
        getTitleBar().setTitleTextColor(R.color.public_333.toColorInt())
        getTitleBar().getTitleBarView().setBackgroundColor(R.color.public_fff.toColorInt())
    }

    override fun layoutId(): Int {
        return R.layout.mine_activity_info
    }


    private fun bindClicks() {
        mDatabind.userHead.clickNoRepeat {
            // Position 0 opens the camera and 1 opens the album; any other position is ignored.
            this@MineInfoActivity.showBottomSelect(type = 2) { position ->
                when (position) {
                    0 -> {
                        //相机
                        explainPermissions(arrayOf("CAMERA")) { isGranted ->
                            if (isGranted) {
                                // Runs only when the permission is granted, so a denial leaves the
                                // screen unchanged; onActivityResult picks up results with
                                // PictureConfig.CHOOSE_REQUEST.
                                PictureSelectHelper.fromCamera(this@MineInfoActivity)
                            }
                        }
                    }
                    1 -> {
                        //相册
                        explainPermissions(arrayOf("STORAGE")) { isGranted ->
                            if (isGranted) {
                                PictureSelectHelper.fromDCIM(this@MineInfoActivity, true)
                            }
                        }
                    }
                }
            }
        }

        mDatabind.modifyNickName.clickNoRepeat {
            navigation("/mine/activity/input")
        }

        mDatabind.selectSex.clickNoRepeat {
            // The dialog preselects the stored sex, or 0 without a user. The listener re-reads the
            // stored value and sends a request only on change: with stored 1, picking 1 does
            // nothing, while picking 2 sends sex "2".
            val dialog = MineSelectSexDialog(getCurrentUserInfo()?.sex ?: 0, listener = { sex ->
                val oldSex = getCurrentUserInfo()?.sex ?: 0
                if (oldSex != sex) {
                    mViewModel.modifyMineInfo(sex = sex.toString())
                }
            })
            dialog.showDialog(supportFragmentManager)
        }

        mDatabind.selectArea.clickNoRepeat {
            loadAddressData()
        }

        mDatabind.realAuth.clickNoRepeat {
            // An isRealName of 0 opens the auth form. Any other value, including null when no user
            // is stored, opens the result screen with that value as "type".
            if (userInfoHelper.loadUserInfo()?.isRealName == 0) {
                navigation("/mine/activity/readAuth")
            } else {
                navigation("/mine/activity/readAuthResult", Pair("type", userInfoHelper.loadUserInfo()?.isRealName))
            }
        }

        //填写邀请码操作
        mDatabind.inviteBind.clickNoRepeat {
            // Navigates only when pName is null or empty; otherwise the click has no effect.
            if (getCurrentUserInfo()?.pName.isNullOrEmpty()) {
                navigation("/login/activity/inviteCode", Pair("form", 1))
            }
        }
    }



    //监听保存邀请码事件，不做处理
    private object InviteesObserver:Observer<String>{
        override fun onChanged(value: String) {

        }

    }

    @SuppressLint("SetTextI18n")
    private fun showCityPicker(options1Items: MutableList<AddressInfoPO>, options2Items: MutableList<MutableList<AddressInfoPO>>) {
        // When the province and city names match, area is the province name alone, so "A"/"A"
        // gives "A" and "A"/"B" gives "A B". options3 is unused because only two levels are set on
        // the picker.
        val optionsPicker = OptionsPickerBuilder(this) { options1, options2, options3, v ->
            if (options1Items[options1].name == options2Items[options1][options2].name) {
                mViewModel.modifyMineInfo(area = options1Items[options1].name)
            } else {
                mViewModel.modifyMineInfo(
                    area = options1Items[options1].name + " " + options2Items[options1][options2].name
                )
            }
        }
            .setLayoutRes(
                R.layout.mine_city_custom_view
            ) { v ->
                v.findViewById<TextView>(R.id.cancel).setOnClickListener {
                    picker?.dismiss()
                }
                v.findViewById<TextView>(R.id.confirm).setOnClickListener {
                    // returnData fires the selection callback above before the picker is
                    // dismissed.
                    picker?.returnData()
                    picker?.dismiss()

                }
            }
            .setDividerColor(R.color.public_fff7f8f8.toColorInt())
            .setTextColorCenter(R.color.black.toColorInt())
            .setContentTextSize(15)
            .setTypeface(Typeface.SANS_SERIF)
            .setDividerColor(R.color.public_fff.toColorInt())
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(3.0f)
            .build<AddressInfoPO>()
        picker = optionsPicker
        // options2Items[i] holds the cities of options1Items[i], so both lists must stay in the
        // same order.
        optionsPicker?.setPicker(options1Items, options2Items)
        // Hides the soft keyboard so it doesn't cover the picker.
        getTitleBar().hideInputFromWindow()
        picker?.show()
    }

    /**
     * Re-reads and parses the whole asset on every click, then adds each province and its city
     * list at the same index.
     */
    fun loadAddressData() {
        val options1Items = ArrayList<AddressInfoPO>()
        val options2Items: ArrayList<MutableList<AddressInfoPO>> = ArrayList()
        // The TypeToken keeps the generic element type, so Gson builds PCACodePO objects rather
        // than untyped maps.
        val jsonBean: List<PCACodePO> = Gson().fromJson<List<PCACodePO>>(
            AssetFileReader.readAssetFile(appContext, "pcacode.json"),
            object : TypeToken<List<PCACodePO>>() {}.type)


        for (bean in jsonBean) {
            val cityList: MutableList<AddressInfoPO> = ArrayList()
            val provinceAreaList: MutableList<MutableList<AddressInfoPO>> = ArrayList()
            for (cityIndex in bean.children.indices) {
                // Cities are copied down to code and name only, because the picker shows just two
                // levels.
                cityList.add(AddressInfoPO(bean.children[cityIndex].code, bean.children[cityIndex].name))
                val cityAreaList: MutableList<AddressInfoPO> = ArrayList()
                for (area in bean.children[cityIndex].children) {
                    cityAreaList.add(area)
                }
                provinceAreaList.add(cityAreaList)
            }
            options1Items.add(AddressInfoPO(bean.code, bean.name))
            options2Items.add(cityList)
        }
        showCityPicker(options1Items, options2Items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and null data are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK && data != null) {
            // Only the first selected media is used as the avatar.
            val picture: LocalMedia = PictureSelector.obtainMultipleResult(data)[0]
            //优先使用裁剪图，其次压缩图，最后原图
            val ossHeadImg = if (picture.isCut) {
                picture.cutPath
            } else if (picture.isCompressed) {
                picture.compressPath
            } else {
                picture.realPath
            }
            // Shows the local image at once, before uploadAvatar sends the same path.
            mDatabind.userHead.load(ossHeadImg)
            mViewModel.uploadAvatar(ossHeadImg)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reposts the stored user, so changes made on the nickname, auth or invite screens show up
        // on return; postValue delivers the value to observers asynchronously on the main thread.
        mViewModel.userInfo.postValue(getCurrentUserInfo())
    }
}
