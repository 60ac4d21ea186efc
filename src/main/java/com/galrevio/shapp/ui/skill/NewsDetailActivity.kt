/*
 * Shows one news item's HTML body in a WebView under its title. startAc passes the item as a
 * parcelable extra, and initView wraps its content in a page, adjusts images and links with Jsoup,
 * then loads the result as inline HTML.
 */
package com.galrevio.shapp.ui.skill

import android.content.Context
import android.content.Intent
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzNews
import com.galrevio.shapp.databinding.ActivityNewsDetailBinding
import com.galrevio.shapp.http.DataViewModel
import org.jsoup.Jsoup

class NewsDetailActivity  : BaseMVActivity<DataViewModel,ActivityNewsDetailBinding>(){

    /**
     * The !! throws if the activity is opened without the mzNews extra.
     */
    val mNews by lazy { intent.getParcelableExtra<MzNews>("mzNews")!! }

    companion object {
        fun startAc(context: Context, mzNews: MzNews,isEquipment: Boolean = false){
            Intent(context,NewsDetailActivity::class.java).also {
                it.putExtra("mzNews",mzNews)
                it.putExtra("isEquipment",isEquipment)
                context.startActivity(it)
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_news_detail

    override fun initView() {
        super.initView()
        setTitle(mNews.title)
        mDataBinding.webViwe.apply {
            isHorizontalScrollBarEnabled = false //水平不显示小方块
            isVerticalScrollBarEnabled = false// 垂直不显示小方块
        }

        // trimMargin strips each leading margin up to the | character, and a null contentInfo
        // leaves an empty body. The replace puts a fixed host before every src=" so relative image
        // paths become absolute, because the page is loaded with no base URL.
        val htmlStr="""<html><head><meta http-equiv='content-type' content='text/html; charset=utf-8'>
            |<meta name="viewport" content="width=device-width,initial-scale=1.0">
            |<meta charset='utf-8'  content='1'></head><body style='color: black'><p></p>
            |${mNews.contentInfo?:""}
            |</body></html>
        """.trimMargin().replace("src=\"","src=\"http://www.news-host.example")

        val document = Jsoup.parse(htmlStr)
        // Drops inline styles and forces the width to 100% so images scale to the screen.
        document.getElementsByTag("img").forEach {
            it.apply {
                removeAttr("style")
                attr("width", "100%").attr("max-width","100%").attr("height","auto")
            }
        }

        // Deletes each link element together with its text.
        document.getElementsByTag("a").remove()

        mDataBinding.webViwe.settings.setDefaultTextEncodingName("utf-8")
        mDataBinding.webViwe.loadDataWithBaseURL(null,document.toString(),"text/html","utf-8",null)
    }

}
