/*
 * Opens a player screen for one VideoInfo. startAc packs the item into the intent under
 * "videoInfo", and initView reads it back and passes its videoUrl to the shared VideoView.play
 * helper. The activity is passed as lifecycle owner, so playback pauses and stops with this
 * screen.
 */
package com.galrevio.shapp.ui.common

import android.content.Context
import android.content.Intent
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
        // The !! means starting this screen without the extra crashes here, so callers must use
        // the same key that startAc writes.
        val videoInfo = intent.getParcelableExtra<VideoInfo>("videoInfo")!!
        setTitle(videoInfo.title)
        mDataBinding.videoView.play(videoInfo.videoUrl, this)
    }
}
