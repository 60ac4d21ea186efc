package com.galrevio.shapp.ui.common

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.MediaController
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.base.NoViewModel
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.VideoInfo
import com.galrevio.shapp.databinding.ActivitySimplePalyerBinding

/**
 * Plays a collected video (the "videoInfo" extra) with the system controls, its title as the title.
 */
class SimplePlayerActivity : BaseMVActivity<NoViewModel, ActivitySimplePalyerBinding>() {
    companion object {
        fun startAc(context: Context, videoInfo: VideoInfo) {
            val intent = Intent(context, SimplePlayerActivity::class.java)
            intent.putExtra("videoInfo", videoInfo)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_simple_palyer

    override fun initView() {
        super.initView()
        val videoInfo = intent.getParcelableExtra<VideoInfo>("videoInfo")!!
        setTitle(videoInfo.title)
        mDataBinding.videoView.apply {
            setMediaController(MediaController(mContext).also { it.setAnchorView(this) })
            setVideoURI(Uri.parse(videoInfo.videoUrl))
            start()
        }
    }

    override fun onPause() {
        super.onPause()
        mDataBinding.videoView.pause()
    }

    override fun onDestroy() {
        mDataBinding.videoView.stopPlayback()
        super.onDestroy()
    }
}
