/*
 * Shows one article. startAc puts the JiangNangBean in the intent, and initView reads it back.
 * initView sets the screen title and heading from it, shows or hides the picture, and renders the
 * content in a WebView.
 */
package com.galrevio.shapp.ui.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.base.NoViewModel
import com.galrevio.mv.utils.image.ImageLoadUtils
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.JiangNangBean
import com.galrevio.shapp.databinding.ActivityJianNangType1Binding

/**
 * Shows one article (the "jn" extra): picture, title and its HTML content.
 */
class JianNangType1Activity : BaseMVActivity<NoViewModel, ActivityJianNangType1Binding>() {
    companion object {
        fun startAc(context: Context, bean: JiangNangBean) {
            val intent = Intent(context, JianNangType1Activity::class.java)
            intent.putExtra("jn", bean)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_jian_nang_type1

    override fun initView() {
        super.initView()
        // The !! means starting this screen without the "jn" extra crashes here; startAc writes
        // that key.
        val bean = intent.getParcelableExtra<JiangNangBean>("jn")!!
        setTitle(bean.title)
        mDataBinding.tvTitle.text = bean.title
        // A null or empty img hides the picture view entirely, so no blank space is left for it.
        if (TextUtils.isEmpty(bean.img)) {
            mDataBinding.ivPic.visibility = View.GONE
        } else {
            ImageLoadUtils.getInstance().loadImage(bean.img, mDataBinding.ivPic)
        }
        // The viewport meta sizes the page to the device width, and the img rule scales wide
        // pictures down to fit. Null content gives an empty body.
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0\">" +
            "<style>img{max-width:100%;height:auto}</style></head><body>${bean.content ?: ""}</body></html>"
        mDataBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
