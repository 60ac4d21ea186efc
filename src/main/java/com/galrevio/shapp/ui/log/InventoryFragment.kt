/*
 * Hosts the paged inventory list. initView sets the title, list and adapter, wires refresh and
 * load-more to the view model's pageIndex, and observes mzInventoryLd. Every load goes through
 * lazyLoadData, and its rows come back through that observer, which finishes the refresh animation
 * and merges them.
 */
package com.galrevio.shapp.ui.log

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrevio.mv.base.BaseFragment
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzInventory
import com.galrevio.shapp.databinding.FragmentInventoryBinding
import com.galrevio.shapp.databinding.LayoutMyInventoryItemBinding
import com.galrevio.shapp.http.DataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * The user's inventory, paged: refresh reloads page 1 and replaces the rows, load-more appends.
 */
class InventoryFragment : BaseFragment<DataViewModel, FragmentInventoryBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = InventoryFragment()
    }

    /**
     * Each row binds through holder.dataBinding, which runs setInv on the inventory item binding.
     * A holder without a binding is left unchanged.
     */
    val adapter: BaseQuickAdapter<MzInventory, BaseDataBindingHolder<LayoutMyInventoryItemBinding>> =
        object : BaseQuickAdapter<MzInventory, BaseDataBindingHolder<LayoutMyInventoryItemBinding>>(
            R.layout.layout_my_inventory_item
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutMyInventoryItemBinding>, item: MzInventory) {
                holder.dataBinding?.inv = item
            }
        }

    override fun layoutId(): Int = R.layout.fragment_inventory

    override fun isShowTitle(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("我的库存")
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // pageIndex is set before lazyLoadData because the observer reads it when the rows
                // arrive: a value of 1 clears the list first.
                mViewModel.pageIndex = 1
                lazyLoadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: after two load-mores pageIndex is 3, and the observer appends those
                // rows after the existing ones.
                mViewModel.pageIndex++
                lazyLoadData()
            }
        })
        mViewModel.mzInventoryLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            if (mViewModel.pageIndex == 1) {
                adapter.data.clear()
            }
            adapter.addData(it)
            // The empty view is set only when the list is empty after the merge, so an empty later
            // page leaves the earlier rows shown.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // type 0: every type of the user's inventory
        mViewModel.getMyInventory(0)
    }
}
