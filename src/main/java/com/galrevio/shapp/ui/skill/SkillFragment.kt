/*
 * Shows a yearly bill summary for the year written in tvSelTime: a net total, income and expense
 * figures, and one row per month. Picking a year in the NumberPicker writes it into tvSelTime and
 * reloads. Pull-to-refresh reloads the same year, and load-more is turned off. Results arrive
 * through yearBillLd, whose observer fills the totals and the list and records the year as
 * shownYear. requestError writes shownYear back into the label, so it matches the rows still on
 * screen. Tapping a month row opens MonthInfoActivity with the label's year and that month.
 */
package com.galrevio.shapp.ui.skill

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.galrevio.mv.base.BaseFragment
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillBean
import com.galrevio.shapp.databinding.FragmentSkillBinding
import com.galrevio.shapp.databinding.LayoutBillInfoItemBinding
import com.galrevio.shapp.http.DataViewModel

class SkillFragment : BaseFragment<DataViewModel, FragmentSkillBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /** The year whose rows are showing; a failed load puts it back in tvSelTime. */
    private var shownYear: String? = null

    override fun isShowTitle(): Boolean {
        return true
    }

    override fun layoutId(): Int {
        return R.layout.fragment_skill
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setTitle("账单汇总")
        mDataBinding.tvSelTime.setOnClickListener {
            selYear()
        }
        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener {
            lazyLoadData()
        }
        mDataBinding.rvList.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter = adapter
        mViewModel.yearBillLd.observe(this) {
            finishRefresh(mDataBinding.refresh)
            // This is set only when a result arrives, so after a failed request it still holds the
            // last year that loaded.
            shownYear = mDataBinding.tvSelTime.text.toString()
            // With no statistics, all three totals show zero instead of reading fields from null.
            if (it.statistics == null) {
                mDataBinding.tvYearCount.text = "0"
                mDataBinding.tvYearIn.text = "收入:0"
                mDataBinding.tvYearOut.text = "支出:0"
            } else {
                // The net is income minus expense. For example, 500.0 in and 120.5 out gives
                // 379.5. Unlike the two lines below, it is not formatted to two places.
                mDataBinding.tvYearCount.text = "${it.statistics.inPrice - it.statistics.outPrice}"
                mDataBinding.tvYearIn.text = "收入:${String.format("%.2f", it.statistics.inPrice)}"
                mDataBinding.tvYearOut.text = "支出:${String.format("%.2f", it.statistics.outPrice)}"
            }

            adapter.setList(it.monthInfo)
            // The empty view is set only when setList left no month rows.
            if (adapter.data.size == 0) {
                adapter.setEmptyView(R.layout.layout_empty_view2)
            }
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // The year is read from the label, so any change to tvSelTime must happen before this
        // call.
        mViewModel.getUserBillByYear(mDataBinding.tvSelTime.text.toString())
    }

    override fun requestError(msg: String) {
        super.requestError(msg)
        // If no load has succeeded yet, shownYear is null and the label keeps the year that
        // failed.
        shownYear?.let { mDataBinding.tvSelTime.text = it }
    }

    val adapter: BaseQuickAdapter<BillBean, BaseDataBindingHolder<LayoutBillInfoItemBinding>> =
        object : BaseQuickAdapter<BillBean, BaseDataBindingHolder<LayoutBillInfoItemBinding>>(R.layout.layout_bill_info_item) {
            override fun convert(holder: BaseDataBindingHolder<LayoutBillInfoItemBinding>, item: BillBean) {
                holder.dataBinding?.bill = item
                holder.getView<TextView>(R.id.tv_in).text = String.format("%.2f", item.inPrice)
                holder.getView<TextView>(R.id.tv_out_price).text = String.format("%.2f", item.outPrice)
                // Each row's net uses the same income-minus-expense rule as the yearly total, but
                // rounded to two places.
                holder.getView<TextView>(R.id.tv_in_out).text = String.format("%.2f", item.inPrice - item.outPrice)
                holder.itemView.setOnClickListener {
                    // The year is taken from the label at click time, and the month number is
                    // passed as a string.
                    MonthInfoActivity.startAc(mContext, mDataBinding.tvSelTime.text.toString(), "${item.month}")
                }
            }
        }

    private fun selYear() {
        val picker = NumberPicker(activity as Activity)
        // The picked number replaces the label before lazyLoadData runs, because the request reads
        // its year from the label.
        picker.setOnNumberPickedListener { _, number ->
            mDataBinding.tvSelTime.text = "$number"
            lazyLoadData()
        }
        // Keeps the dialog title in step with the wheel while the user scrolls, before a pick is
        // confirmed.
        picker.wheelLayout.setOnNumberSelectedListener { position, _ ->
            picker.titleView.text = picker.wheelView.formatItem(position)
        }
        picker.setFormatter { data ->
            return@setFormatter data.toString()
        }
        picker.setRange(2013, 2033, 1)
        picker.setDefaultValue(2023)
        picker.setTitle("选择年份")
        picker.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(): SkillFragment {
            val args = Bundle()
            return SkillFragment().apply {
                arguments = args
            }
        }
    }
}
