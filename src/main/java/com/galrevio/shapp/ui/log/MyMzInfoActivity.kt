/*
 * Shows a paged list of the user's bills of one kind, expenses or income, chosen by the boolean
 * "isOut" extra that startAc puts in the launching intent. initData asks DataViewModel for bills
 * of that type at its current pageIndex. Pull-to-refresh sets pageIndex to 1 and load-more
 * increments it, each before calling initData. Results arrive through billInfoLd, whose observer
 * replaces the rows on page 1 and appends on later pages, so pageIndex must be set before each
 * request. A "del_bill" event on LiveDataBus reloads from page 1.
 */
package com.galrevio.shapp.ui.log

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.databinding.ActivityMyMzInfoBinding
import com.galrevio.shapp.databinding.LayoutHomeBillItemBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.ui.main.LookBillActivity

class MyMzInfoActivity : BaseMVActivity<DataViewModel, ActivityMyMzInfoBinding>() {

    val adapter: BaseQuickAdapter<BillInfoBean, BaseDataBindingHolder<LayoutHomeBillItemBinding>> =
        object :
            BaseQuickAdapter<BillInfoBean, BaseDataBindingHolder<LayoutHomeBillItemBinding>>(R.layout.layout_home_bill_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutHomeBillItemBinding>,
                item: BillInfoBean
            ) {
                holder.dataBinding?.bill = item
                val tvContent = holder.getView<TextView>(R.id.tv_content)
                // isOut == 1 marks an outgoing bill, shown as a negative amount in col_333; any
                // other value shows a positive amount in col_e44d35, so billPrice 25 appears as
                // "-25" or "+25".
                if (item.isOut == 1) {
                    tvContent.setTextColor(resources.getColor(R.color.col_333))
                    tvContent.text = "-${item.billPrice}"
                } else {
                    tvContent.setTextColor(resources.getColor(R.color.col_e44d35))
                    tvContent.text = "+${item.billPrice}"
                }
                holder.itemView.setOnClickListener {
                    // Opens the detail screen for this row's bill.
                    LookBillActivity.startAc(mContext, item)
                }
            }
        }


    override fun layoutId(): Int {
        return R.layout.activity_my_mz_info
    }

    override fun initView() {
        super.initView()
        // Defaults to true only when the extra is absent; startAc always sets it.
        val isOut = intent.getBooleanExtra("isOut", true)
        if(isOut){
            setTitle("总支出")
        }else{
            setTitle("总收入")
        }
        mDataBinding.rvList.adapter = adapter
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex = 1
                initData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.pageIndex++
                initData()
            }
        })
        mViewModel.billInfoLd.observe(this) {
            for (t in it) {
                t.isShow = true
            }
            finishRefresh(mDataBinding.refresh)
            // pageIndex decides replace versus append: after a refresh or a del_bill event it is 1
            // and the old rows are dropped, while after load-more (page 2, say) the new rows go
            // below the existing ones.
            if (mViewModel.pageIndex == 1) adapter.data.clear()
            adapter.addData(it)
        }

        LiveDataBus.get().with("del_bill").observe(this) {
            mViewModel.pageIndex = 1
            initData()
        }
    }

    override fun initData() {
        val isOut = intent.getBooleanExtra("isOut", true)
        // 1 = expenses, 2 = income
        val billType = if(isOut) 1 else 2
        mViewModel.getUserAllBillByType(billType)
    }
    companion object{
        /**
         * isOut defaults to false here, so a call that omits it opens the income list.
         */
        fun startAc(context: Context, isOut:Boolean = false) {
            val intent = Intent(context, MyMzInfoActivity::class.java)
            intent.putExtra("isOut", isOut)
            context.startActivity(intent)
        }
    }

}
