/*
 * Single shared instance that loads network or local-file images into ImageViews through Glide,
 * with a circle-cropped variant.
 */
package com.galrevio.mv.utils.image

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.galrevio.shapp.R
import java.io.File

class ImageLoadUtils private constructor() {
    fun loadImage(url: String?, iv: ImageView) {
        Glide.with(iv).load(url).into(iv)
    }

    fun loadCircleImage(url: String?, iv: ImageView) {
        // The default picture shows while the image loads and stays in place if loading fails.
        Glide.with(iv).load(url).circleCrop()
            .placeholder(R.mipmap.default_head_pic).error(R.mipmap.default_head_pic).into(iv)
    }

    fun loadLocaltionPic(path: String, iv: ImageView) {
        Glide.with(iv).load(File(path)).into(iv)
    }

    companion object {
        private val instance = ImageLoadUtils()

        @JvmStatic
        fun getInstance() = instance
    }
}
