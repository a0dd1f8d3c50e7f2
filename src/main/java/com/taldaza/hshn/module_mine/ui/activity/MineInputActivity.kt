/*
 * Edits and saves the user's nickname. initView binds the view model, sets up the title bar's save
 * action, attaches listeners and prefills the field with the stored user name. Saving checks the
 * text and calls the view model; when its result emits, createObserver shows a toast, posts
 * re_get_userinfo and closes the screen. Each getTitleBar call builds a new TitleBar around this
 * activity.
 */
package com.taldaza.hshn.module_mine.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.taldaza.hshn.common_res.base.BaseActivity
import com.taldaza.hshn.common_res.view.title.TitleBar
import com.taldaza.hshn.common_sdk.ext.toColorInt
import com.taldaza.hshn.common_sdk.ext.toResString
import com.taldaza.hshn.common_sdk.ext.util.statusBarTransparentDarkView
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.common_sdk.ext.view.afterTextChange
import com.taldaza.hshn.common_sdk.ext.view.clickNoRepeat
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineActivityInputBinding
import com.taldaza.hshn.module_mine.viewmodel.MineInputViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/mine/activity/input")
class MineInputActivity : BaseActivity<MineInputViewModel, MineActivityInputBinding>() {

    /**
     * Written from the "type" intent extra when the screen is routed to; stays 0 if the extra is
     * absent.
     */
    @JvmField
    var type = 0

    override fun layoutId() = R.layout.mine_activity_input

    private fun getTitleBar(): TitleBar = TitleBar(this@MineInputActivity)


    override fun createObserver() {

        // Any emitted value is treated as a successful save.
        mViewModel.result.observe(this@MineInputActivity, Observer {
            toast(R.string.mine_save_success_toast.toResString())
            //通知重新获取用户信息
            LiveEventBus.get<Unit>("re_get_userinfo").post(Unit)
                finish()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        statusBarTransparentDarkView(this@MineInputActivity, getTitleBar().getTitleBarView())

        getTitleBar().setTitleText(R.string.mine_edit_nick.toResString())
        getTitleBar().setTitleRight(R.string.mine_save.toResString(), R.color.public_C2C2C2.toColorInt())
        getTitleBar().setRightListening(object : View.OnClickListener {
            override fun onClick(view: View?) {
                //处理点击保存之后的逻辑
                if(mViewModel.inputContent.get().isNullOrEmpty()){
                    toast("昵称填写内容不能为空")
                    return
                }
                // Only plain spaces are removed, so "   " becomes empty and is rejected, while
                // tabs would pass.
                if(mViewModel.inputContent.get().replace(" ","").isNullOrEmpty()){
                    toast("请填写正确的昵称")
                    return
                }

                // Reached only with non-blank text; the outcome comes back through result.
                mViewModel.modifyMineInfo()

            }
        })
        initListeners()


        mViewModel.run {

            // Falls back to an empty field when there is no user info or no name.
            inputContent.set(getUserInfo()?.userName ?: "")
        }
    }

    private fun initListeners() {
        mDatabind.clearContent.clickNoRepeat {
            mViewModel.inputContent.set("")
        }
        mDatabind.inputContent.afterTextChange {

            // The save label is grey while the field is empty and dark once it has any text; the
            // label text itself never changes.
            if (it.isEmpty()) {
                getTitleBar().setTitleRight(R.string.mine_save.toResString(), R.color.public_C2C2C2.toColorInt())
            } else {
                getTitleBar().setTitleRight(R.string.mine_save.toResString(), R.color.public_333.toColorInt())
            }
        }

    }

}
