/*
 * Shows a yearly bill summary: income and expense totals with their difference, plus one adapter
 * row per month. initData sends the year text currently in tvSelTime to getUserBillByYear, and the
 * yearBillLd observer fills the header and the list. selYear writes the picked year into tvSelTime
 * before loading. shownYear therefore keeps the year of the last successful load, and requestError
 * writes it back so the label stays in step with the rows shown.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillBean
import com.galrevio.shapp.databinding.ActivityBillInfoBinding
import com.galrevio.shapp.databinding.LayoutBillInfoItemBinding
import com.galrevio.shapp.http.DataViewModel

class BillInfoActivity : BaseMVActivity<DataViewModel, ActivityBillInfoBinding>() {

    val adapter: BaseQuickAdapter<BillBean, BaseDataBindingHolder<LayoutBillInfoItemBinding>> =
        object :
            BaseQuickAdapter<BillBean, BaseDataBindingHolder<LayoutBillInfoItemBinding>>(R.layout.layout_bill_info_item) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutBillInfoItemBinding>,
                item: BillBean
            ) {
                holder.dataBinding?.bill = item
                holder.getView<TextView>(R.id.tv_in).text = String.format("%.2f", item.inPrice)
                holder.getView<TextView>(R.id.tv_out_price).text = String.format("%.2f", item.outPrice)
                // Each value is formatted to two decimals, and the difference is inPrice minus
                // outPrice, so 120.5 and 30 give "90.50".
                holder.getView<TextView>(R.id.tv_in_out).text = String.format("%.2f", (item.inPrice - item.outPrice))

            }
        }


    /** The year whose rows are showing; a failed load puts it back in tvSelTime. */
    private var shownYear: String? = null

    override fun layoutId(): Int {
        return R.layout.activity_bill_info
    }

    override fun initView() {
        super.initView()
        setTitle("账单汇总")
        mDataBinding.tvSelTime.setOnClickListener {
            selYear()
        }
        // Only pull-to-refresh is enabled, and it reloads the year already in tvSelTime.
        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener {
            initData()
        }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mViewModel.yearBillLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            // Set only here, on a successful result, so it always names the year whose data the
            // screen holds.
            shownYear = mDataBinding.tvSelTime.text.toString()
            // With no statistics, all three header fields read 0; otherwise the total is inPrice
            // minus outPrice, and the income and expense labels show the raw values.
            if (it.statistics == null) {
                mDataBinding.tvYearCount.text = "0"
                mDataBinding.tvYearIn.text = "收入:0"
                mDataBinding.tvYearOut.text = "支出:0"
            }else{
                mDataBinding.tvYearCount.text = (it.statistics.inPrice - it.statistics.outPrice).toString()
                mDataBinding.tvYearIn.text = "收入:${it.statistics.inPrice}"
                mDataBinding.tvYearOut.text = "支出:${it.statistics.outPrice}"
            }
            adapter.setList(it.monthInfo)
            // The empty view is set only when monthInfo produced no rows.
            if (adapter.data.size == 0) adapter.setEmptyView(R.layout.layout_empty_view2)
        }
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserBillByYear(mDataBinding.tvSelTime.text.toString())
    }

    override fun requestError(msg: String) {
        super.requestError(msg)
        // Before any success, shownYear is null, and tvSelTime keeps the year the failed request
        // used.
        shownYear?.let { mDataBinding.tvSelTime.text = it }
    }

    private fun selYear() {
        val picker = NumberPicker(this)
        picker.setOnNumberPickedListener { _, number ->
            mDataBinding.tvSelTime.text = number.toString()
            initData()
        }
        // While the wheel moves, the title shows the currently selected year in place of the fixed
        // title.
        picker.wheelLayout.setOnNumberSelectedListener { leftIndex, number -> //change title
            picker.titleView.text = picker.wheelView.formatItem(leftIndex)
        }
        picker.setFormatter { item -> item.toString() }
        // Offers years 2013 through 2033 in steps of 1, starting on 2023.
        picker.setRange(2013, 2033, 1)
        picker.setDefaultValue(2023)
        picker.setTitle("选择年份")
        picker.show()
    }

    companion object {
        fun startAc(context: Context) {
            context.startActivity(Intent(context, BillInfoActivity::class.java))
        }
    }
}
