/*
 * Lets the user create a bill category by typing a name and picking one icon from a four-column
 * grid. The view model fetches icon URLs into iconLd, and the adapter shows them. A tap on an icon
 * stores its position and URL in selPos and selUrl, which the adapter reads when it draws each
 * cell and commit() reads when it sends the request. The category's direction comes from the
 * "isOut" extra that startAc sets. When the view model reports requestSuccess, the screen shows a
 * toast and closes.
 */
package com.galrevio.shapp.ui.main

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityCreateBillTypeBinding
import com.galrevio.shapp.databinding.LayoutIconListItemBinding
import com.galrevio.shapp.http.DataViewModel
import android.graphics.drawable.GradientDrawable

class CreateBIllTypeActivity : BaseMVActivity<DataViewModel, ActivityCreateBillTypeBinding>() {


    /**
     * An empty string means no icon has been chosen yet, and commit() refuses to submit until a
     * tap fills it.
     */
    var selUrl: String = ""
    /**
     * Starts at -1, which matches no adapter position, so no cell is highlighted until the first
     * tap.
     */
    var selPos = -1
    val iconAdapter =
        object : BaseQuickAdapter<String, BaseDataBindingHolder<LayoutIconListItemBinding>>(R.layout.layout_icon_list_item) {
            override fun convert(holder: BaseDataBindingHolder<LayoutIconListItemBinding>, item: String) {
                holder.dataBinding?.icon = item
                // Each cell's background drawable is recoloured on every bind, so a recycled view
                // always shows the right state for its current position.
                val drawable = holder.dataBinding!!.vBg.background as GradientDrawable
                if (holder.adapterPosition == selPos) {
                    drawable.setColor(mContext.resources.getColor(R.color.main_color))
                } else {
                    drawable.setColor(mContext.resources.getColor(R.color.page_bg))
                }
                holder.itemView.setOnClickListener {
                    selPos = holder.adapterPosition
                    selUrl = item
                    // Every visible cell is rebound, so the old choice loses its highlight and the
                    // new one gains it. For example, tapping position 5 after position 2 repaints
                    // both cells.
                    notifyDataSetChanged()
                }
            }
        }

    override fun layoutId() = R.layout.activity_create_bill_type

    override fun initView() {
        super.initView()
        setTitle("添加分类")
        setRightMenu(R.layout.menu_commit) {
            commit()
        }

        mDataBinding.rvList.layoutManager = GridLayoutManager(mContext, 4)
        mDataBinding.rvList.adapter = iconAdapter
        // The request is sent before observing, but LiveData hands its latest value to a new
        // observer, so a result that arrives first is not lost.
        mViewModel.getBillIcon()
        mViewModel.iconLd.observe(this, object : Observer<List<String>?> {
            override fun onChanged(t: List<String>?) {
                iconAdapter.setList(t)
            }
        })
        mViewModel.requestSuccess.observe(this) {
            "创建成功".showToast
            finish()
        }
    }

    private fun commit() {
        val name = mDataBinding.etName.text.toString()
        if (TextUtils.isEmpty(name)) {
            "请输入名称".showToast
            return
        }
        if (TextUtils.isEmpty(selUrl)) {
            "请选择图标".showToast
            return
        }
        // If the screen was started without the extra, the category is created as an expense
        // because the default is true.
        mViewModel.createBillType(name, selUrl, intent.getBooleanExtra("isOut", true))
    }

    companion object {
        fun startAc(context: Context, isOut: Boolean) {
            // The caller's isOut choice travels in the intent and is only read back in commit().
            val intent = Intent(context, CreateBIllTypeActivity::class.java)
            intent.putExtra("isOut", isOut)
            context.startActivity(intent)
        }
    }
}
