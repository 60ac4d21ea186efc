/*
 * Collects a new bill entry and submits it. The entry has a direction from the rbOut radio, a
 * category chosen on SelBillTypeActivity, an amount, a date and an optional picture. The category
 * comes back through the LiveDataBus "sel_type" channel, and the date comes from a wheel picker
 * limited to ten days on either side of today. Listeners write the choices into selBillType,
 * selTime and selPath, and commit() reads all three. After requestSuccess, the screen posts
 * "create_bill_success" on the bus so other observers can react, then finishes.
 */
package com.galrevio.shapp.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.mv.utils.image.ImageLoadUtils
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.bill.BillTypeBean
import com.galrevio.shapp.databinding.ActivityCreateBillBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.utils.GlideEngine
import com.galrevio.shapp.utils.ImageFileCompressEngine
import com.galrevio.shapp.utils.TimeDataUts
import com.tbruyelle.rxpermissions3.RxPermissions

class CreateBillActivity : BaseMVActivity<DataViewModel, ActivityCreateBillBinding>() {

    /**
     * Set only by a "sel_type" event and reset to null when the radio changes, so commit() blocks
     * until a matching category is picked again.
     */
    var selBillType: BillTypeBean? = null
    /**
     * Keeps the TimeDataUts.getToday() value until the picker overwrites it with year-month-day,
     * where one-digit months and days stay unpadded.
     */
    var selTime = ""
    /**
     * Empty means no picture, and that empty value is passed to createUserBill unchanged.
     */
    var selPath = ""

    override fun layoutId() = R.layout.activity_create_bill

    override fun initView() {
        super.initView()
        setTitle("新建流水")
        setRightMenu(R.layout.menu_commit) {
            commit()
        }

        mDataBinding.tvSelType.setOnClickListener {
            // The current expense/income choice is passed so the type list matches it.
            SelBillTypeActivity.startAc(mContext, mDataBinding.rbOut.isChecked)
        }

        // Switching between expense and income drops the picked type, which belongs to the other.
        mDataBinding.rbOut.setOnCheckedChangeListener { _, _ ->
            selBillType = null
            mDataBinding.tvSelType.text = ""
        }

        mDataBinding.tvSelTime.setOnClickListener {
            selTime()
        }

        mDataBinding.ivSelPic.setOnClickListener {
            selPic()
        }

        selTime = TimeDataUts.getToday()

        // The bus value is not typed, so anything that is not a BillTypeBean is ignored.
        LiveDataBus.get().with("sel_type").observe(this) {
            if (it is BillTypeBean) {
                selBillType = it
                mDataBinding.tvSelType.text = it.typeName
            }
        }

        mViewModel.requestSuccess.observe(this) {
            // The view model's own message is the toast text.
            it.showToast
            LiveDataBus.get().with("create_bill_success").postValue("create_bill_success")
            finish()
        }
    }

    private fun selPic() {
        val rxPermissions: RxPermissions = RxPermissions(this)
        // The gallery opens only if all three permissions are granted in one request; any refusal
        // shows a toast instead.
        rxPermissions
            .request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe { granted ->
                if (granted) {
                    openGallery()
                } else {
                    "请同意对应的权限才能使用该功能".showToast
                }
            }
    }

    private fun commit() {
        if (selBillType == null) {
            "请选择账单类型".showToast
            return
        }

        val price = mDataBinding.etPrice.text.toString().trim()

        if (TextUtils.isEmpty(price)) {
            "请填写金额".showToast
            return
        }

        // Bill direction is sent as 1 for expense and 2 for income, matching the radio button; a
        // switch of the radio clears the picked type, so the type is of the same direction.
        val billType = if (mDataBinding.rbOut.isChecked) 1 else 2

        // The null check at the top guarantees selBillType is set here. The price is passed as the
        // trimmed text.
        mViewModel.createUserBill(billType, selBillType!!.id, price, selTime, selPath)
    }

    private fun openGallery() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPageStrategy(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result leaves the previous picture and path unchanged.
                    if (result != null && result.size > 0) {
                        val media = result[0]
                        // The compressed file is used when the compress engine produced one;
                        // otherwise the original file path is used.
                        val path = if (media.isCompressed) {
                            media.compressPath
                        } else {
                            media.realPath
                        }
                        selPath = path
                        ImageLoadUtils.getInstance().loadLocaltionPic(path, mDataBinding.ivSelPic)
                    }
                }

                // Cancelling keeps whatever picture was chosen before.
                override fun onCancel() {
                }
            })
    }


    private fun selTime() {
        DatePicker(this).apply {
            val wheelLayout = wheelLayout
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY) // 日期选择模式（年月日）
            wheelLayout.setDateFormatter(UnitDateFormatter()) // 单位格式化器
            // Allows ten days back to ten days ahead and opens on today.
            wheelLayout.setRange(DateEntity.dayOnFuture(-10), DateEntity.dayOnFuture(10), DateEntity.today()) // 起止日期

            setOnDatePickedListener { year, month, day ->
                selTime = "$year-$month-$day"
                mDataBinding.tvSelTime.text = "$year-$month-$day"
            }

            wheelLayout.setResetWhenLinkage(false)
            show()
        }
    }

    companion object {
        fun startAc(context: Context) {
            val intent = Intent(context, CreateBillActivity::class.java)
            context.startActivity(intent)
        }
    }
}
