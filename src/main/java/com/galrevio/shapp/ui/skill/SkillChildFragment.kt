/*
 * Shows one paged list of MzNews items for the typeId passed in through newInstance's arguments,
 * with pull-down to refresh and pull-up to load more. Both gestures first change pageIndex on the
 * shared DataViewModel and then call lazyLoadData, which asks getSkillInfo for this typeId. The
 * mzNewsLd observer reads that same pageIndex to decide whether to replace the list or add to it.
 * Tapping a row opens NewsDetailActivity for that item.
 */
package com.galrevio.shapp.ui.skill

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrevio.mv.base.BaseFragment
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzNews
import com.galrevio.shapp.databinding.FragmentSkillChildBinding
import com.galrevio.shapp.databinding.LayoutMzNewsItemBinding
import com.galrevio.shapp.http.DataViewModel

class SkillChildFragment : BaseFragment<DataViewModel, FragmentSkillChildBinding>() {

    /**
     * Stays 0 when the fragment has no arguments or no typeId key, because Bundle.getInt returns 0
     * for a missing key.
     */
    private var typeId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            typeId = it.getInt("typeId")
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_skill_child
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.rvList.adapter = newsAdapter
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to 1 before the request is what makes the observer clear the old rows
                // when the result arrives.
                mViewModel.pageIndex = 1
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request, so the observer sees a value above 1
                // and keeps the rows already shown.
                mViewModel.pageIndex++
                lazyLoadData()
            }

        })
        mViewModel.mzNewsLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            // For example, after pull-down the page is 1 and the old rows are dropped, while on
            // page 2 they stay and the new items go after them.
            if (mViewModel.pageIndex == 1) {
                newsAdapter.data.clear()
            }
            newsAdapter.addData(it)

        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getSkillInfo(typeId)
    }

    val newsAdapter: BaseQuickAdapter<MzNews, BaseDataBindingHolder<LayoutMzNewsItemBinding>> = object :
        BaseQuickAdapter<MzNews, BaseDataBindingHolder<LayoutMzNewsItemBinding>>(R.layout.layout_mz_news_item) {
        override fun convert(holder: BaseDataBindingHolder<LayoutMzNewsItemBinding>, item: MzNews) {
            holder.dataBinding?.news = item
            holder.itemView.setOnClickListener {
                NewsDetailActivity.startAc(mContext, item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(typeId: Int): SkillChildFragment {
            val args = Bundle()
            // The key must match the one read back in onCreate, or typeId stays 0.
            args.putInt("typeId", typeId)
            return SkillChildFragment().apply {
                arguments = args
            }
        }
    }
}
