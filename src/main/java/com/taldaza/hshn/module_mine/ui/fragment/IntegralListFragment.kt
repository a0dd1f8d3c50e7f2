/*
 * Shows a paged list of score records for one integral type, driven by MineIntegralViewModel.
 * newInstance stores the type, and initView copies it into the view model's typeString and
 * attaches the adapter. Refresh, lazy load and load-more only set or advance the view model's
 * page. Each userScoreData result is rendered by that page: page 1 replaces the list, later pages
 * append, and dataSize reports an empty first page.
 */
package com.taldaza.hshn.module_mine.ui.fragment

import android.os.Bundle
import androidx.lifecycle.Observer
import com.taldaza.hshn.common_res.base.BaseFragment
import com.taldaza.hshn.common_sdk.ext.parseState
import com.taldaza.hshn.common_sdk.ext.util.toast
import com.taldaza.hshn.module_mine.R
import com.taldaza.hshn.module_mine.databinding.MineFragmentIntegralListBinding
import com.taldaza.hshn.module_mine.ui.adapter.IntegralListAdapter
import com.taldaza.hshn.module_mine.viewmodel.MineIntegralViewModel

class IntegralListFragment : BaseFragment<MineIntegralViewModel, MineFragmentIntegralListBinding>() {

    private val integralAdapter: IntegralListAdapter by lazy {
        IntegralListAdapter().apply {
            loadMoreModule.isAutoLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = true
            // Only advances page; this fragment sends no request itself, so the next page depends
            // on the view model reacting to page.
            loadMoreModule.setOnLoadMoreListener {
                mViewModel.page++
            }
        }
    }

    override fun createObserver() {
        mDatabind.refreshLayout.apply {
            setOnRefreshListener {
                // Resetting to 1 makes the next result replace the list instead of appending.
                mViewModel.page=1
            }
        }

        mViewModel.userScoreData.observe(this, Observer {
            // Runs on success and failure alike, so the spinner never stays visible.
            mDatabind.refreshLayout.finishRefresh()
            parseState(it, {
                integralAdapter.apply {
                    // The list goes first, since setList resets the load-more state.
                    if(mViewModel.page == 1){
                        this.setList(it.list)
                    }else{
                        this.addData(it.list)
                    }
                    this.loadMoreModule.isEnableLoadMore = true
                    // Fewer than a full page means there is nothing more to load
                    if (it.list.size < 10) {
                        // With 10 as page size, 7 items ends paging, while exactly 10 keeps
                        // load-more open until a shorter page arrives.
                        this.loadMoreModule.loadMoreEnd(true)
                    } else {
                        this.loadMoreModule.loadMoreComplete()
                    }
                }
                // An empty later page posts false, since earlier items are still shown.
                if(mViewModel.page == 1 && it.list.isEmpty()){
                    mViewModel.dataSize.postValue(true)
                }else{
                    mViewModel.dataSize.postValue(false)
                }

            }, {
                toast(it.errorMsg)
            })
        })
    }

    companion object {
        fun newInstance(integralType: Int) = IntegralListFragment().apply {
            arguments = Bundle().apply {
                putInt("integralType", integralType)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // A missing argument becomes the string "0".
        mViewModel.typeString = requireArguments().getInt("integralType", 0).toString()
        mDatabind.integralRecyclerView.apply {
            adapter = integralAdapter
        }
    }


    override fun layoutId(): Int {
        return R.layout.mine_fragment_integral_list
    }

    override fun lazyLoadData() {
        mViewModel.page = 1
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
