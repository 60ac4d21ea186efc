/*
 * Shows one month's bills for the current user as two ranked lists of bill types, one for spending
 * and one for income. startAc passes the year and month as extras, and initData asks the view
 * model for that month's bills. The billInfoLd observer set up in initView turns the returned list
 * into per-type totals and percentages. Pulling to refresh runs initData again, and each result
 * replaces both lists.
 */
package com.galrevio.shapp.ui.skill

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.bean.bill.BillTypeCollInfo
import com.galrevio.shapp.databinding.ActivityMonthInfoBinding
import com.galrevio.shapp.databinding.LayoutBillTypeCollItemBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.view.AnimDownloadProgressButton

class MonthInfoActivity : BaseMVActivity<DataViewModel,ActivityMonthInfoBinding>() {

    /**
     * Read lazily from the extras that startAc puts in; the !! throws if the activity is started
     * without them.
     */
    val year by lazy { intent.getStringExtra("year")!! }
    val month by lazy { intent.getStringExtra("month")!! }

    /**
     * Binds one type summary per row and starts the row's progress bar at the item's proportion, a
     * whole-number percent of its total.
     */
    val outAdapter = object :
        BaseQuickAdapter<BillTypeCollInfo, BaseDataBindingHolder<LayoutBillTypeCollItemBinding>>(R.layout.layout_bill_type_coll_item){
        override fun convert(
            holder: BaseDataBindingHolder<LayoutBillTypeCollItemBinding>,
            item: BillTypeCollInfo
        ) {
            holder.dataBinding?.data = item
            holder.getView<AnimDownloadProgressButton>(R.id.progress).apply {
                setState(1)
                setProgressAndStart(item.proportion)
            }
        }
    }

    val inAdapter = object :
        BaseQuickAdapter<BillTypeCollInfo, BaseDataBindingHolder<LayoutBillTypeCollItemBinding>>(R.layout.layout_bill_type_coll_item){
        override fun convert(
            holder: BaseDataBindingHolder<LayoutBillTypeCollItemBinding>,
            item: BillTypeCollInfo
        ) {
            holder.dataBinding?.data = item
            holder.getView<AnimDownloadProgressButton>(R.id.progress).apply {
                setState(1)
                setProgressAndStart(item.proportion)
            }
        }
    }

    companion object{
        /**
         * These extra keys must match the ones read by the lazy year and month properties.
         */
        fun startAc(context: Context,year:String,month:String){
            Intent(context, MonthInfoActivity::class.java).apply {
                putExtra("year",year)
                putExtra("month",month)
                context.startActivity(this)
            }
        }
    }

    override fun layoutId(): Int {
       return R.layout.activity_month_info
    }

    override fun initView() {
        super.initView()
        setTitle("$year-$month")
        mDataBinding.apply {
            outList.layoutManager = LinearLayoutManager(mContext)
            outList.adapter = outAdapter
            inList.layoutManager = LinearLayoutManager(mContext)
            inList.adapter = inAdapter
            // Only pull-to-refresh is used; the indicator is closed once the next result reaches
            // the observer.
            refresh.setEnableLoadMore(false)
            refresh.setOnRefreshListener {
                initData()
            }
        }
        // Runs on each bill list the view model posts, from the first load or a refresh.
        mViewModel.billInfoLd.observe(this){
            finishRefresh(mDataBinding.refresh)

            var outSum=0.0
            var inSum = 0.0

            // A bill counts as spending only when isOut is 1; any other value is added to the
            // income total.
            it.forEach { billInfoBean->
                if(billInfoBean.isOut==1){
                    outSum += billInfoBean.billPrice
                }else{
                    inSum +=  billInfoBean.billPrice
                }
            }

            // Bills with isOut equal to 1 go to outList, and bills with any other isOut value go
            // to inList, matching the totals above.
            val outList = ArrayList<BillInfoBean>()
            val inList = ArrayList<BillInfoBean>()

            // split the bills by their isOut flag
            it.groupBy { billInfoBean -> billInfoBean.isOut }.keys.forEach { key ->

                if(key == 1) outList.addAll(key.run { it.groupBy {b->b.isOut}[this] }?:return@forEach)
                else  inList.addAll(key.run { it.groupBy {b->b.isOut}[this] }?:return@forEach)
            }

            val typeInList = ArrayList<BillTypeCollInfo>()
            val typeOutList = ArrayList<BillTypeCollInfo>()

            // one summary entry per bill type, logo and name taken from the first bill of the type
            inList.groupBy {
                bill ->bill.billTypeId
            }.keys.forEach {
                var sum = 0.0
                // Collects every income bill of this type and adds their prices into sum.
                val list = it.run { inList.groupBy { b-> b.billTypeId }[this] }!!.apply {
                    forEach { info ->
                        sum+=info.billPrice
                    }
                }
                // The share is truncated to a whole percent: types summing 30.0 and 70.0 out of
                // 100.0 give 30 and 70, and 12.5 out of 37.5 gives 33. The amount keeps two
                // decimals, and list[0].billType must be non-null or the !! throws.
                typeInList.add(BillTypeCollInfo(list[0].billType!!.logoName,list[0].billType!!.typeName,String.format("%.2f",sum),((sum/inSum)*100).toInt()))
            }

            outList.groupBy {
                    bill ->bill.billTypeId
            }.keys.forEach {
                var sum = 0.0
                val list = it.run { outList.groupBy { b-> b.billTypeId }[this] }!!.apply {
                    forEach { info ->
                        sum+=info.billPrice
                    }
                }
                // Same calculation against the spending total; if all spending bills cost 0, the
                // division gives NaN, which toInt turns into 0.
                typeOutList.add(BillTypeCollInfo(list[0].billType!!.logoName,list[0].billType!!.typeName,String.format("%.2f",sum),((sum/outSum)*100).toInt()))
            }

            // Puts the largest share first; the sort is stable, so types with equal proportions
            // keep their grouping order.
            typeOutList.sortByDescending { b-> b.proportion }
            typeInList.sortByDescending { b-> b.proportion }
            outAdapter.setList(typeOutList)
            inAdapter.setList(typeInList)
        }
    }

    override fun initData() {
        super.initData()
        // Uses the logged-in user's id; the bills come back through billInfoLd rather than as a
        // return value.
        mViewModel.getUserBillByMonth(CommonUserManager.getUserInfo().id,year,month)
    }


}
