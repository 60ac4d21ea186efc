/*
 * Shows one month of the signed-in user's bills as a list with income and expense totals, and lets
 * the user pick another month. The year and month fields hold the selected period: initView seeds
 * them from today's date, selTime overwrites them, and lazyLoadData sends them to
 * getUserBillByMonth. Results come back through billInfoLd, which fills the adapter and the
 * totals. Pull-to-refresh, a month pick and the "del_bill" and "create_bill_success" bus events
 * all re-run the same query.
 */
package com.galrevio.shapp.ui.main

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.galrevio.mv.base.BaseFragment
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.databinding.FragmentHomeBinding
import com.galrevio.shapp.databinding.LayoutHomeBillItemBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.utils.TimeDataUts

class HomeFragment : BaseFragment<DataViewModel, FragmentHomeBinding>() {
    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * Selected year and month as strings, passed unchanged to the month query; both stay empty
     * until initView runs.
     */
    var year = ""
    var month = ""
    override fun isShowTitle(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("沙巴记账")

        setRightMenu(R.layout.menu_create_bill) {
            CreateBillActivity.startAc(mContext)
        }

        // Takes the first two dash-separated parts of today's date as year and month, so getToday
        // must return at least two parts or the indexing throws.
        val today = TimeDataUts.getToday().split("-")
        year = today[0]
        month = today[1]
        mDataBinding.tvYear.text = year
        mDataBinding.tvMonth.text = month
        mDataBinding.llSelMonth.setOnClickListener {
            selTime()
        }
        mDataBinding.tvBill.setOnClickListener {
            BillInfoActivity.startAc(mContext)
        }

        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener {
            lazyLoadData()
        }

        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter

        // LookBillActivity posts "del_bill" after a delete, so the list and totals reload when the
        // user returns here.
        LiveDataBus.get().with("del_bill").observe(this) {
            lazyLoadData()
        }
        LiveDataBus.get().with("create_bill_success").observe(this) {
            lazyLoadData()
        }
        // Each response replaces the whole list and recomputes both totals from zero: isOut equal
        // to 1 adds to expenses, any other value to income. For example, bills of 12.5 out and 3
        // in show 3.00 income and 12.50 expenses.
        mViewModel.billInfoLd.observe(this){
            finishRefresh(mDataBinding.refresh)
            adapter.setList(it)
            var inPrice=0.0
            var outPrice=0.0
            it.forEach {
                if(it.isOut==1){
                    outPrice+=it.billPrice
                }
                else{
                    inPrice+=it.billPrice
                }
            }
            mDataBinding.tvInPrice.text=String.format("%.2f",inPrice)
            mDataBinding.tvOutPrice.text=String.format("%.2f",outPrice)
            // An empty month shows the empty layout instead of a blank list, and both totals read
            // 0.00.
            if(it.isEmpty()){
                adapter.setEmptyView(R.layout.layout_empty_view2)
            }
        }
    }

    /**
     * Built when the fragment is constructed, before initView runs, so it is ready when the
     * RecyclerView receives it.
     */
    val adapter =
        object :
            BaseQuickAdapter<BillInfoBean, BaseDataBindingHolder<LayoutHomeBillItemBinding>>(
                R.layout.layout_home_bill_item
            ) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutHomeBillItemBinding>,
                item: BillInfoBean
            ) {
                val layoutHomeBillItemBinding = holder.dataBinding
                layoutHomeBillItemBinding?.bill=item
                var tvCon=holder.getView<TextView>(R.id.tv_content)
                // Uses the same isOut rule as the totals: expenses get a minus sign and col_333,
                // anything else a plus sign and col_e44d35, with billPrice left unformatted.
                if(item.isOut==1){
                    tvCon.setTextColor(resources.getColor(R.color.col_333))
                    tvCon.text="-"+item.billPrice
                }
                else{
                    tvCon.setTextColor(resources.getColor(R.color.col_e44d35))
                    tvCon.text="+"+item.billPrice
                }
                holder.itemView.setOnClickListener { LookBillActivity.startAc(mContext,item) }
            }

        }

    private fun selTime(){
        // Year-month picker that spans ten years on either side of today and starts on today.
        val picker = DatePicker(activity as Activity)
        picker.wheelLayout.setDateMode(DateMode.YEAR_MONTH)
        picker.wheelLayout.setDateFormatter(UnitDateFormatter())
        picker.wheelLayout.setRange(
            DateEntity.yearOnFuture(-10),
            DateEntity.yearOnFuture(10),
            DateEntity.today()
        )
        // The day argument is ignored; the chosen year and month are shown and then queried at
        // once.
        picker.setOnDatePickedListener { year1: Int, month1: Int, day: Int ->
            year=year1.toString()
            month=month1.toString()
            mDataBinding.tvYear.text=year
            mDataBinding.tvMonth.text=month
            lazyLoadData()
        }
        picker.wheelLayout.setResetWhenLinkage(false)
        picker.show()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getUserBillByMonth(CommonUserManager.getUserInfo().id,year,month)
    }
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }
}
