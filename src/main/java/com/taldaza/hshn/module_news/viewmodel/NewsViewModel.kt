/*
 * Loads news categories, banners and paged list items through newsApi. Each method hands its call
 * and the matching ResultState LiveData to request, and the UI observes those LiveData.
 */
package com.taldaza.hshn.module_news.viewmodel

import androidx.lifecycle.MutableLiveData
import com.taldaza.hshn.common_sdk.base.viewmodel.BaseViewModel
import com.taldaza.hshn.common_sdk.ext.request
import com.taldaza.hshn.common_sdk.state.ResultState
import com.taldaza.hshn.module_news.data.bean.BannerResponse
import com.taldaza.hshn.module_news.data.bean.NewsListResponse
import com.taldaza.hshn.module_news.data.bean.NewsTypeResponse
import com.taldaza.hshn.module_news.data.service.newsApi

/**
 * 资讯
 */
class NewsViewModel : BaseViewModel() {
    /**
     * 页码 - 默认为 1，设置后加载该页列表
     */
    var page = 1
        set(value) {
            // Assigning page reloads at once with the current cateId, so set cateId first.
            // Assigning the same page again still fires a request.
            field = value
            getNewsList()
        }

    /**
     * 分类 id
     */
    var cateId = 0

    val newsTypes = MutableLiveData<ResultState<ArrayList<NewsTypeResponse>>>()

    val banners = MutableLiveData<ResultState<ArrayList<BannerResponse>>>()

    val newsLists = MutableLiveData<ResultState<ArrayList<NewsListResponse>>>()

    fun getNewsType() {
        request({ newsApi.getNewsTypes() }, newsTypes)
    }

    fun getBanner() {
        // Banners and the list both send cateId as cate_id, but changing cateId alone reloads
        // neither.
        request({ newsApi.getBanners(mapOf("cate_id" to cateId)) }, banners)
    }

    fun getNewsList() {
        request({ newsApi.getNewsList(mapOf("cate_id" to cateId, "page" to page)) }, newsLists)
    }
}
