/*
 * Lists the user's bill types for either expenses or income and hands the tapped one to whoever
 * listens on "sel_type". The isOut extra picks the title, the type code sent to getUserBillType
 * and the flag passed to CreateBIllTypeActivity, and results arrive through billTypeLd. Loading
 * happens in onResume, so the list reloads each time the screen returns to the front, such as
 * after creating a type.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillTypeBean
import com.galrevio.shapp.databinding.ActivitySelBillTypeBinding
import com.galrevio.shapp.databinding.LayoutSelBillTypeItemBinding
import com.galrevio.shapp.http.DataViewModel

class SelBillTypeActivity : BaseMVActivity<DataViewModel, ActivitySelBillTypeBinding>() {
    companion object{
        fun startAc(context: Context,isOut:Boolean){
            val intent = Intent(context, SelBillTypeActivity::class.java)
            intent.putExtra("isOut",isOut)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // A missing isOut extra defaults to true, so the screen then treats it as expenses.
        if(intent.getBooleanExtra("isOut",true)){
            setTitle("支出")
        }
        else{
            setTitle("收入")
        }
        setRightMenu(R.layout.menu_create){
            CreateBIllTypeActivity.startAc(mContext,intent.getBooleanExtra("isOut",true))
        }

        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener {
            // Pull-to-refresh calls onResume to request the list again.
            onResume()
        }

        mDataBinding.rvList.layoutManager=LinearLayoutManager(mContext)
        mDataBinding.rvList.adapter=adapter

        mViewModel.billTypeLd.observe(this){
            finishRefresh(mDataBinding.refresh)
            adapter.setList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Expenses map to type code 1 and income to type code 2.
        mViewModel.getUserBillType(if(intent.getBooleanExtra("isOut",true)) 1 else 2)
    }
    val adapter =
        object : BaseQuickAdapter<BillTypeBean, BaseDataBindingHolder<LayoutSelBillTypeItemBinding>>(
            R.layout.layout_sel_bill_type_item
        ) {
            override fun convert(
                holder: BaseDataBindingHolder<LayoutSelBillTypeItemBinding>,
                item: BillTypeBean
            ) {
                var layoutSelBillTypeItemBinding=holder.dataBinding
                layoutSelBillTypeItemBinding?.bill=item
                // Posting the tapped type and then finishing returns the choice to the caller
                // without a result intent.
                holder.itemView.setOnClickListener {
                    LiveDataBus.get().with("sel_type").postValue(item)
                    finish()
                }
            }
        }

    override fun layoutId(): Int {
        return R.layout.activity_sel_bill_type
    }
}
