/*
 * Shows one image full-screen from a URL in its arguments. newInstance stores the URL under "url",
 * onCreate copies it into url, and initView loads it into photoView. A tap on the photo finishes
 * the host when that host is a BigImageViewActivity.
 */
package com.galrevio.shapp.ui.common

import android.os.Bundle
import com.galrevio.mv.base.BaseFragment
import com.galrevio.mv.base.NoViewModel
import com.galrevio.mv.utils.image.ImageLoadUtils
import com.galrevio.shapp.R
import com.galrevio.shapp.databinding.FragmentBigImageBinding

class BigImageFragment : BaseFragment<NoViewModel, FragmentBigImageBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(url: String) =
            BigImageFragment().apply {
                arguments = Bundle().apply {
                    putString("url", url)
                }
            }
    }

    lateinit var url : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! makes a fragment built without a "url" argument fail here, and url must be
            // set before initView reads it.
            url = it.getString("url")!!
        }
    }
    override fun layoutId() = R.layout.fragment_big_image
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBinding.run {
            ImageLoadUtils.getInstance().loadImage(url, photoView)
            photoView.setOnPhotoTapListener { view, x, y ->
                if (context is BigImageViewActivity){
                    (context as BigImageViewActivity).finish()
                }
            }
        }
    }

}
