/*
 * Collects feedback text and contact details and sends them through feedBack when the commit menu
 * is tapped. On requestSuccess it shows the returned message and closes the screen.
 */
package com.galrevio.shapp.ui.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityFeedBackBinding
import com.galrevio.shapp.http.DataViewModel

class FeedBackActivity: BaseMVActivity<DataViewModel, ActivityFeedBackBinding>() {
    companion object{
        fun startAc(context: Context){
            context.startActivity(Intent(context, FeedBackActivity::class.java))
        }
    }

    override fun layoutId(): Int = R.layout.activity_feed_back

    override fun initView() {
        super.initView()
        setTitle("意见反馈")
        setRightMenu(R.layout.menu_commit){
            commit()
        }

        mViewModel.requestSuccess.observe(this){
            it.showToast
            finish()
        }
    }

    /**
     * Only the feedback text is required. If it is empty, a toast is shown and nothing is sent. An
     * empty contact field is sent as an empty string.
     */
    private fun commit(){
        val des = mDataBinding.etDes.text.toString()
        val cons = mDataBinding.etCons.text.toString()
        if(TextUtils.isEmpty(des)){
            "意见内容不能为空".showToast
            return
        }
        mViewModel.feedBack(des,cons)
    }
}
