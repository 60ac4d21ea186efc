/*
 * Shows a paged, vertically scrolling list of videos from the shared DataViewModel and opens
 * PlayPickActivity for a tapped item. Refresh and load-more set the view model's pageIndex and
 * then call initData, which requests the list. Results arrive through mzVideoLd, and its observer
 * reads pageIndex to decide whether to replace or append rows. For that reason, pageIndex must be
 * updated before initData runs.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzVdeoInfo
import com.galrevio.shapp.databinding.ActivityVideoListBinding
import com.galrevio.shapp.databinding.LayoutMzVideoListBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.ui.common.PlayPickActivity

class VideoListActivity : BaseMVActivity<DataViewModel, ActivityVideoListBinding>() {
    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, VideoListActivity::class.java))
        }
    }

    /**
     * Starts with no rows, because the list argument is null. Rows are added only by the mzVideoLd
     * observer, and each row binds its MzVdeoInfo to the layout's video variable.
     */
    val adapter: BaseQuickAdapter<MzVdeoInfo, BaseDataBindingHolder<LayoutMzVideoListBinding>> =
        object : BaseQuickAdapter<MzVdeoInfo, BaseDataBindingHolder<LayoutMzVideoListBinding>>(
            R.layout.layout_mz_video_list,
            null
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutMzVideoListBinding>, item: MzVdeoInfo) {
                holder.dataBinding?.video = item
                holder.itemView.setOnClickListener {
                    PlayPickActivity.startAc(mContext, item)
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.activity_video_list
    }

    override fun initView() {
        super.initView()
        setTitle("美妆教程")
        mDataBinding.rvList.adapter = adapter
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to the first page makes the observer clear the old rows before adding
                // the new response.
                mViewModel.pageIndex = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, moving from 1 to 2 makes the next response append after the rows
                // already shown.
                mViewModel.pageIndex++
                initData()
            }
        })
        // The refresh indicator is closed on every response. A page-1 response replaces the list,
        // and any later page is added to the end.
        mViewModel.mzVideoLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getVideoList()
    }
}
