/*
 * Shows one bill passed in the intent and lets the user delete it or enlarge its voucher image.
 * After a successful delete it shows the message as a toast, posts "del_bill" so listeners such as
 * HomeFragment reload, and closes.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillInfoBean
import com.galrevio.shapp.databinding.ActivityLookBillBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.ui.common.BigImageViewActivity

class LookBillActivity : BaseMVActivity<DataViewModel, ActivityLookBillBinding>() {
    companion object{
        fun startAc(context: Context,bill:BillInfoBean){
            val intent = Intent(context, LookBillActivity::class.java)
            intent.putExtra("bill",bill)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        setTitle("详情")
        // The bill extra is required; startAc always supplies it, and a missing one throws here.
        var bill=intent.getParcelableExtra<BillInfoBean>("bill")!!
        mDataBinding.bill=bill

        setRightMenu(R.layout.menu_del){
            mViewModel.delUserBillById(bill.id)
        }

        mDataBinding.ivSelPic.setOnClickListener {
            // If the voucher is null, the tap does nothing; otherwise the single image opens in a
            // one-item list.
            bill.voucher?.let {
                BigImageViewActivity.startAc(mContext,arrayListOf(it))
            }

        }

        mViewModel.requestSuccess.observe(this){
            it.showToast
            LiveDataBus.get().with("del_bill").postValue("del_bill")
            finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_look_bill
    }
}
