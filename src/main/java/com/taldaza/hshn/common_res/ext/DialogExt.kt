package com.taldaza.hshn.common_res.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.taldaza.hshn.common_res.view.dialog.BottomSelectDialog
import com.taldaza.hshn.common_res.view.dialog.CommonDialog
import com.taldaza.hshn.common_res.view.dialog.LoadingDialog

/**
 * One dialog is shared by every activity and fragment in this file. Only one loading dialog exists
 * at a time.
 */
private var loadingDialog: LoadingDialog? = null

/**
 *   隐藏 加载中 dialog
 */
fun Activity.dismissLoadingExt() {
    // It is cleared after dismiss so the next show builds a new dialog with the current host and
    // message.
    loadingDialog?.dismiss()
    loadingDialog = null
}

/**
 *   弹出dialog 一般用于选择项目
 *  @param list List<String>? 可为null
 *  @param listener (Int) -> Unit 回调
 */
fun FragmentActivity.showBottomSelect(
    list: List<String>? = null,
    type: Int = 1,
    listener: (Int) -> Unit
) {
    // The Activity version uses supportFragmentManager. The Fragment version uses
    // childFragmentManager.
    BottomSelectDialog(list, type, listener).showDialog(supportFragmentManager)
}

/**
 *   显示 加载中 dialog
 * @param message String = "加载中" 提示信息
 */
fun Activity.showLoadingExt(message: String = "加载中") {
    // Nothing is shown for an activity that is already finishing.
    if (isFinishing) return
    // The dialog is reused while it belongs to this activity. Its first message stays, and a later
    // message is ignored; another activity gets a new dialog.
    if (loadingDialog?.ownerActivity != this) {
        loadingDialog = LoadingDialog(this, message).apply { setOwnerActivity(this@showLoadingExt) }
    }
    loadingDialog?.show()
}

/**
 *   弹出 普通 dialog --------回调提示信息 调用方处理 -----------
 * @param contentStr String  内容
 * @param titleStr String  标题
 * @param leftText String 取消信息
 * @param rightText String  确定信息
 * @param leftColorRes Int -1  取消颜色值
 * @param rightColorRes Int -1  确定颜色值
 * @param single Boolean false 是否只剩下确定
 * @param listener Function1<Boolean, Unit> 回调
 */
fun Activity.showMessageDialog(
    contentStr: String = "",
    titleStr: String = "",
    leftText: String = "取消",
    rightText: String = "确定",
    singleText: String = "确定",
    leftColorRes: Int = -1,
    rightColorRes: Int = -1,
    singleColorRes: Int = -1,
    single: Boolean = false,
    cancel: Boolean = false,
    cancelOutside: Boolean = false,
    listener: (Boolean) -> Unit,
) {
    // This dialog is built on the top activity, not on the receiver activity.
    val dialog = CommonDialog(ActivityUtils.getTopActivity(), listener)
    dialog.titleStr = titleStr
    dialog.contentStr = contentStr
    dialog.leftText = leftText
    dialog.rightText = rightText
    dialog.singleText = singleText
    dialog.leftColorRes = leftColorRes
    dialog.rightColorRes = rightColorRes
    dialog.singleColorRes = singleColorRes
    dialog.isSingle = single
    dialog.isCancel = cancel
    dialog.isCancelOutside = cancelOutside
    // All setters run before show, so the dialog opens already configured.
    dialog.show()
}

/**
 *   弹出dialog 一般用于选择项目
 *  @param list List<String>? 可为null
 *  @param listener (Int) -> Unit 回调
 */
fun Fragment.showBottomSelect(
    list: List<String>? = null,
    type: Int = 1,
    listener: (Int) -> Unit
) {
    BottomSelectDialog(list, type, listener).showDialog(childFragmentManager)
}

/**
 *   显示 加载中 dialog
 * @param message String = "加载中" 提示信息
 */
fun Fragment.showLoadingExt(message: String = "加载中") {
    // requireActivity throws when the fragment is not attached.
    if (requireActivity().isFinishing) return
    if (loadingDialog?.ownerActivity != requireActivity()) {
        loadingDialog = LoadingDialog(requireActivity(), message).apply { setOwnerActivity(requireActivity()) }
    }
    loadingDialog?.show()
}

/**
 *   弹出 普通 dialog --------回调提示信息 调用方处理 -----------
 * @param contentStr String  内容
 * @param titleStr String  标题
 * @param leftText String 取消信息
 * @param rightText String  确定信息
 * @param leftColorRes Int -1  取消颜色值
 * @param rightColorRes Int -1  确定颜色值
 * @param single Boolean false 是否只剩下确定
 * @param listener Function1<Boolean, Unit> 回调
 */
fun Fragment.showMessageDialog(
    contentStr: String = "",
    titleStr: String = "",
    leftText: String = "取消",
    rightText: String = "确定",
    singleText: String = "确定",
    leftColorRes: Int = -1,
    rightColorRes: Int = -1,
    singleColorRes: Int = -1,
    single: Boolean = false,
    cancel: Boolean = false,
    cancelOutside: Boolean = false,
    listener: (Boolean) -> Unit
) {
    val dialog = CommonDialog(requireActivity(), listener)
    dialog.titleStr = titleStr
    dialog.contentStr = contentStr
    dialog.leftText = leftText
    dialog.rightText = rightText
    dialog.singleText = singleText
    dialog.leftColorRes = leftColorRes
    dialog.rightColorRes = rightColorRes
    dialog.singleColorRes = singleColorRes
    dialog.isSingle = single
    dialog.isCancel = cancel
    dialog.isCancelOutside = cancelOutside
    dialog.show()
}

/**
 *   隐藏 加载中 dialog
 */
fun Fragment.dismissLoadingExt() {
    // This clears the same shared dialog, including one opened from an activity.
    loadingDialog?.dismiss()
    loadingDialog = null
}
