/*
 * Profile tab that shows the user's avatar, name, signature and two page totals, and routes taps
 * to other screens. Most taps first check CommonUserManager.isLogin() and open LoginActivity
 * instead when logged out. The header is redrawn by userInfo() from CommonUserManager at start,
 * after each "loginOk" bus event and after each requestSuccess from the view model. Totals come
 * from lazyLoadData() calling getMyPageData(), whose mzMyPageData result also ends
 * pull-to-refresh. Changing the avatar runs a permission request, then the gallery picker, then
 * sends the chosen file path to changeHeadPic().
 */
package com.galrevio.shapp.ui.my

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.galrevio.mv.base.BaseFragment
import com.galrevio.mv.ext.showToast
import com.galrevio.mv.utils.LiveDataBus
import com.galrevio.mv.utils.image.ImageLoadUtils
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.FragmentMyBinding
import com.galrevio.shapp.http.DataViewModel
import com.galrevio.shapp.manager.CommonUserManager
import com.galrevio.shapp.ui.log.MyMzInfoActivity
import com.galrevio.shapp.ui.main.BillInfoActivity
import com.galrevio.shapp.ui.main.CreateBillActivity
import com.galrevio.shapp.ui.user_info.LoginActivity
import com.galrevio.shapp.utils.GlideEngine
import com.galrevio.shapp.utils.ImageFileCompressEngine
import com.tbruyelle.rxpermissions3.RxPermissions

class MyFragment : BaseFragment<DataViewModel, FragmentMyBinding>() {

    companion object {
        @JvmStatic
        fun newInstance() =
            MyFragment().apply {
                // The arguments bundle is empty, so the fragment reads no launch parameters.
                arguments = Bundle().apply {

                }
            }
    }


    override fun layoutId(): Int {
        return R.layout.fragment_my
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mDataBinding.ivChangeHead.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            val rxPermissions = RxPermissions(this)
            // RxPermissions emits a single true only when every listed permission is granted; if
            // any one is refused, the picker does not open and a toast is shown.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        openGallery()
                    } else {
                        "请同意对应的权限才能使用该功能".showToast
                    }
                }

        }

        mDataBinding.ivSetting.setOnClickListener {
            SettingActivity.startAc(mContext)
        }

        mDataBinding.tvUserName.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            ChangeUserActivity.startAc(mContext)
        }

        mDataBinding.llMyType.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            MyMzInfoActivity.startAc(mContext, true)
        }

        mDataBinding.llMyPrice.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            MyMzInfoActivity.startAc(mContext, false)
        }

        mDataBinding.llAdventTime.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            CreateBillActivity.startAc(mContext)
        }

        // Unlike the other entries, this one opens without a login check.
        mDataBinding.llMyColl.setOnClickListener {
            MyCollActivity.startAc(mContext)
        }

        mDataBinding.llAddInv.setOnClickListener {
            if (!CommonUserManager.isLogin()) {
                LoginActivity.startAc(mContext)
                return@setOnClickListener
            }
            BillInfoActivity.startAc(mContext)
        }

        // Only pull-down is used; pulling reruns the same load as the first lazy load, so the
        // totals request is the refresh.
        mDataBinding.refresh.setEnableLoadMore(false)
        mDataBinding.refresh.setOnRefreshListener(OnRefreshListener { lazyLoadData() })
        // "loginOk" is only a signal: its payload is ignored and the header is re-read from
        // CommonUserManager, so a login or a logout both redraw correctly.
        LiveDataBus.get().with("loginOk")
            .observe(this) { userInfo() }

        // Draws the header at once from the stored user state, before any network reply arrives.
        userInfo()
        // Each requestSuccess emission redraws the header from CommonUserManager.
        mViewModel.requestSuccess.observe(this) {
            userInfo()
        }

        mViewModel.mzMyPageData.observe(this){
            // The refresh spinner stops only when page data arrives; this observer never sees a
            // failed request.
            finishRefresh(mDataBinding.refresh)
            // tvTypeCount shows outPrice and tvAllPrice shows inPrice, as plain toString() values.
            mDataBinding.tvTypeCount.text = it.outPrice.toString()
            mDataBinding.tvAllPrice.text = it.inPrice.toString()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getMyPageData()

    }


    /**
     * 图库
     */
    private fun openGallery() {
        PictureSelector.create(mContext)
            .openGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isDirectReturnSingle(true)
            .isPageStrategy(true)
            .setCompressEngine(ImageFileCompressEngine())
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                // In single-select mode with direct return, at most one item is expected; a null
                // or empty list leaves the avatar unchanged.
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (result != null && result.size > 0) {
                        val media = result[0]
                        // The compressed file is uploaded when the compress engine produced one,
                        // otherwise the original path; either path being null throws on the !!
                        // assertion.
                        if (media.isCompressed) {
                            mViewModel.changeHeadPic(media.compressPath!!)
                        } else {
                            mViewModel.changeHeadPic(media.realPath!!)
                        }

                    }
                }

                // Cancelling the picker does nothing and keeps the current avatar.
                override fun onCancel() {

                }
            })
    }

    /**
     * 用户信息显示
     */
    private fun userInfo() {
        // Logged out: placeholder name, signature and the bundled default avatar.
        if (!CommonUserManager.isLogin()) {
            mDataBinding.tvUserName.text = "请登录"
            mDataBinding.tvSign.text = "我的个性签名..."
            mDataBinding.ivChangeHead.setImageResource(R.mipmap.default_head_pic)
        } else {
            val userInfo = CommonUserManager.getUserInfo()
            ImageLoadUtils.getInstance().loadCircleImage(userInfo.headPic, mDataBinding.ivChangeHead)
            mDataBinding.tvUserName.text = userInfo.nickName
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder signature.
            if (TextUtils.isEmpty(userInfo.userSign)) {
                mDataBinding.tvSign.text = "我的个性签名..."
            } else {
                mDataBinding.tvSign.text = userInfo.userSign
            }
        }
    }
}
