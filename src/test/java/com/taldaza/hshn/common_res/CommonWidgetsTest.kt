/*
 * Exercises the shared UI helpers on a fresh AppCompatActivity built before each test. These are
 * the message dialog in its three forms, the bottom selection sheet with its default lists, the
 * phone field's 3-4-4 formatting, the search title bar, and how loadListData routes a
 * ListDataUiState to the adapter or to the load service. Dialogs are read back through
 * ShadowDialog or the fragment manager after idling the main looper. Callbacks append to local
 * lists, so both the order and the values of results are asserted.
 */
package com.taldaza.hshn.common_res

import com.taldaza.hshn.AppTest
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.taldaza.hshn.common_res.ext.initAdapter
import com.taldaza.hshn.common_res.ext.loadListData
import com.taldaza.hshn.common_res.ext.loadServiceInit
import com.taldaza.hshn.common_res.ext.showBottomSelect
import com.taldaza.hshn.common_sdk.http.statueCallBack.ListDataUiState
import com.taldaza.hshn.module_mine.data.bean.FansList
import com.taldaza.hshn.module_mine.ui.adapter.MineFansAdapter
import com.taldaza.hshn.common_res.ext.showMessageDialog
import com.taldaza.hshn.common_res.view.dialog.BottomAdapter
import com.taldaza.hshn.common_res.view.dialog.BottomSelectDialog
import com.taldaza.hshn.common_res.view.edittext.ClearEditText
import com.taldaza.hshn.common_res.view.edittext.PhoneEditText
import com.taldaza.hshn.common_res.view.title.SearchTitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class CommonWidgetsTest : AppTest() {

    private lateinit var activity: AppCompatActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    @Test
    fun messageDialog_leftGivesFalse_rightAndSingleGiveTrue() {
        val results = mutableListOf<Boolean>()
        // With only a message, the title view is gone, and the left button reports false and
        // closes the dialog.
        activity.showMessageDialog("确定清除缓存吗？") { results += it }
        var dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.dialogTitle).visibility)
        dialog.findViewById<View>(R.id.leftTv).performClick()
        assertFalse(dialog.isShowing)

        // Passing a title makes the title view visible, and the right button reports true.
        activity.showMessageDialog("内容", "标题", "退出", "继续") { results += it }
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogTitle).visibility)
        dialog.findViewById<View>(R.id.rightTv).performClick()

        // With single = true the two-button row is hidden and singleTv is used, which also reports
        // true, so the three rounds give false, true, true.
        activity.showMessageDialog("登录已失效", single = true) { results += it }
        dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.multipleView).visibility)
        dialog.findViewById<View>(R.id.singleTv).performClick()
        assertEquals(listOf(false, true, true), results)
    }

    @Test
    fun bottomSelect_listsGivenItemsElseDefaultsPerType() {
        // Shows the sheet and idles so the DialogFragment's view exists, then reads the items from
        // its RecyclerView adapter. It dismisses the sheet so the next call finds its own sheet as
        // the last fragment.
        fun shownItems(list: List<String>?, type: Int): List<String> {
            activity.showBottomSelect(list, type) {}
            shadowOf(Looper.getMainLooper()).idle()
            val dialog = activity.supportFragmentManager.fragments.last() as BottomSelectDialog
            val items = (dialog.requireView().findViewById<RecyclerView>(R.id.bottomRecyclerView).adapter as BottomAdapter).data.toList()
            dialog.dismiss()
            return items
        }
        // A null list falls back to a default pair that depends on type (type 1 and type 2 give
        // different pairs), while a given list is shown as it is, whatever the type.
        assertEquals(listOf("男", "女"), shownItems(null, 1))
        assertEquals(listOf("拍照", "从相册选择"), shownItems(null, 2))
        assertEquals(listOf("A", "B", "C"), shownItems(listOf("A", "B", "C"), 2))
    }

    @Test
    fun phoneEditText_formats344_andKeeps11Digits() {
        val phone = PhoneEditText(activity)
        // Eleven digits are split 3-4-4 with spaces, so 13812345678 becomes 138 1234 5678. Digits
        // past the eleventh are dropped, so the second input gives the same text.
        phone.setText("13812345678")
        assertEquals("138 1234 5678", phone.text.toString())
        phone.setText("138 12345678999")
        assertEquals("138 1234 5678", phone.text.toString())
    }

    @Test
    fun searchTitleBar_reportsTypedTextOnSearch() {
        // Both layouts are inflated into one root that is set as the content view, because
        // SearchTitleBar is built from the activity and finds its views there.
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        LayoutInflater.from(activity).inflate(R.layout.layout_common_title, root, true)
        LayoutInflater.from(activity).inflate(R.layout.layout_common_search_head, root, true)
        activity.setContentView(root)
        val reported = mutableListOf<String>()
        SearchTitleBar(activity, searchInputText = { reported += it })

        // Tapping the background reveals the input. The search IME action reports the typed text
        // and cancel reports an empty string, which gives the two expected entries.
        activity.findViewById<View>(R.id.searchViewBg).performClick()
        val input = activity.findViewById<ClearEditText>(R.id.searchContent)
        assertEquals(View.VISIBLE, input.visibility)
        input.setText("苹果")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        activity.findViewById<View>(R.id.searchCancel).performClick()
        assertEquals(listOf("苹果", ""), reported)
    }

    @Test
    fun listData_emptyFirstPageClearsTheList_failedPagesShowErrorOrFailLoadMore() {
        val list = RecyclerView(activity).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity) }
        activity.setContentView(android.widget.FrameLayout(activity).apply { addView(list) })
        val adapter = MineFansAdapter().also { list.adapter = it; it.initAdapter {} }
        val service = list.loadServiceInit {}
        // A one-item refresh page, kept as a lambda so the adapter can be refilled before later
        // cases.
        val firstPage = { loadListData(ListDataUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf(FansList(user_name = "甲"))), adapter, service = service) }
        firstPage()
        // An empty first page that follows real data clears the adapter and shows the service's
        // empty layout.
        loadListData(ListDataUiState(true, isRefresh = true, isEmpty = true, isFirstEmpty = true), adapter, service = service)
        assertEquals(0, adapter.data.size)
        assertEquals(View.VISIBLE, service.loadLayout.findViewById<View>(R.id.ll_empty).visibility)

        // A failed refresh shows the error layout with the given message in error_text.
        loadListData(ListDataUiState(false, "网络异常", isRefresh = true), adapter, service = service)
        assertEquals(View.VISIBLE, service.loadLayout.findViewById<View>(R.id.ll_error).visibility)
        assertEquals("网络异常", service.loadLayout.findViewById<TextView>(R.id.error_text).text.toString())
        // The list is refilled first so that the next failure, which is not a refresh, counts as a
        // later page; it sets the adapter's load-more status to Fail.
        firstPage()
        loadListData(ListDataUiState(false, "网络异常"), adapter, service = service)
        assertEquals(LoadMoreStatus.Fail, adapter.loadMoreModule.loadMoreStatus)
    }
}
