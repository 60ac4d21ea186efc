/*
 * Shows a swipeable gallery of full-screen images. startAc passes a list of URLs in the "urls"
 * extra, and a ViewPager2 adapter builds one BigImageFragment per URL. A page callback keeps a
 * one-based "current/total" indicator in step. The back icon, or a tap on an image, closes the
 * activity.
 */
package com.galrevio.shapp.ui.common

import android.content.Context
import android.content.Intent
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.ActivityBigImageViewBinding
import com.galrevio.shapp.http.DataViewModel

class BigImageViewActivity : BaseMVActivity<DataViewModel, ActivityBigImageViewBinding>() {

    override fun isShowTitle(): Boolean = false

    override fun layoutId(): Int {
        return R.layout.activity_big_image_view
    }

    /**
     * Read once, on first use by the adapter or the indicator; the !! makes an intent without
     * "urls" fail at that point.
     */
    val urls : ArrayList<String> by lazy {
        intent.getStringArrayListExtra("urls")!!
    }

    companion object {
        fun startAc(context: Context, urls: ArrayList<String>) {
            val i = Intent(context, BigImageViewActivity::class.java)
            i.putExtra("urls", urls)
            context.startActivity(i)
        }
    }


    override fun initView() {
        super.initView()
        mDataBinding.run {
            ivBack.setOnClickListener {
                finish()
            }
            vpPage.adapter = object : FragmentStateAdapter(
                supportFragmentManager,
                lifecycle
            ){
                override fun getItemCount(): Int = urls.size
                override fun createFragment(position: Int) = BigImageFragment.newInstance(urls[position])
            }
            // Set before any page change, so with three URLs the first page reads "1/3".
            // onPageSelected then turns position 2 into "3/3".
            tvIndicator.text = "1/${urls.size}"
            vpPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    tvIndicator.text = "${position+1}/${urls.size}"
                }
            })

        }
    }


}
