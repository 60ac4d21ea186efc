/*
 * Lists the user's saved items page by page and either opens a tapped item or, when started as a
 * picker, returns it. startAc stores isBack in the intent, and every row tap reads it. If true,
 * the tap posts the item on the "sendSel" bus channel and closes the screen; if false, it opens
 * the item's own screen. Paging uses the view model's pageIndex: refresh sets it to 1, load-more
 * increments it, and initData requests that page. The myCollLd observer then replaces or appends
 * rows and shows an empty view when the list has none.
 */
package com.galrevio.shapp.ui.my

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.MyCollBean
import com.galrevio.shapp.databinding.ActivityMyCollBinding
import com.galrevio.shapp.databinding.LayoutMyCollItemBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.ui.common.SimplePlayerActivity
import com.galrevio.shapp.ui.home.JianNangType1Activity

class MyCollActivity: BaseMVActivity<DataViewModel, ActivityMyCollBinding>() {
    companion object{
        /**
         * isBack defaults to false, so callers that leave it out get a normal browsing list.
         */
        fun startAc(context: Context,isBack : Boolean = false){
            val intent = Intent(context, MyCollActivity::class.java)
            intent.putExtra("isBack", isBack)
            context.startActivity(intent)
        }
    }

    val adapter: BaseQuickAdapter<MyCollBean, BaseDataBindingHolder<LayoutMyCollItemBinding>> =
        object : BaseQuickAdapter<MyCollBean, BaseDataBindingHolder<LayoutMyCollItemBinding>>(
            R.layout.layout_my_coll_item,
            null
        ) {
            override fun convert(holder: BaseDataBindingHolder<LayoutMyCollItemBinding>, item: MyCollBean) {
                holder.dataBinding?.coll = item
                holder.itemView.setOnClickListener {
                    // This reads the activity's intent on each tap rather than caching it, so the
                    // mode is always the one passed to startAc.
                    if(intent.getBooleanExtra("isBack", false)){
                        LiveDataBus.get()
                            .with("sendSel")
                            .postValue(item)
                        finish()
                    }else{
                        // An item with jiangNanBean opens that entry's detail screen. Otherwise
                        // its videoInfo is played, and the non-null assertion requires videoInfo
                        // to be set on such items.
                        if(item.jiangNanBean!=null){
                            JianNangType1Activity.startAc(mContext, item.jiangNanBean)
                        }else{
                            SimplePlayerActivity.startAc(mContext, item.videoInfo!!)
                        }
                    }

                }
            }
        }
    override fun layoutId(): Int = R.layout.activity_my_coll

    override fun initView() {
        super.initView()
        setTitle("我的收藏")
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex++
                initData()
            }
    })
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter=  adapter

        mViewModel.myCollLd.observe(this){
            finishRefresh(mDataBinding.refresh)
            // For example, after pages 1 and 2 are loaded, a pull-to-refresh leaves only page 1's
            // rows. The empty view is set only when the list still has zero rows after the new
            // ones are added.
            if(mViewModel.pageIndex==1){
                adapter.data.clear()
            }
            adapter.addData(it)
            if(adapter.data.size==0){
                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getMyCollInfo()
    }
}
