/*
 * Opens a player screen for one MzVdeoInfo. startAc packs the item into the intent, and initView
 * unpacks it and hands its videoUrl to the shared VideoView.play helper. The activity is passed as
 * lifecycle owner, so playback pauses and stops with this screen.
 */
package com.galrevio.shapp.ui.common

import android.content.Context
import android.content.Intent
import com.galrevio.mv.base.BaseMVActivity
import com.galrevio.mv.base.NoViewModel
import com.galrevio.shapp.R
import com.galrevio.shapp.bean.mz.MzVdeoInfo
import com.galrevio.shapp.databinding.ActivityVideoPlayBinding

/**
 * Plays one tutorial video (the "video" extra) with the system controls, its title as the title.
 */
class PlayPickActivity : BaseMVActivity<NoViewModel, ActivityVideoPlayBinding>() {
    companion object {
        fun startAc(context: Context, video: MzVdeoInfo) {
            val intent = Intent(context, PlayPickActivity::class.java)
            intent.putExtra("video", video)
            context.startActivity(intent)
        }
    }

    override fun layoutId(): Int = R.layout.activity_video_play

    override fun initView() {
        super.initView()
        // The !! means starting this screen without the "video" extra crashes here, so the key
        // must match the one startAc writes.
        val video = intent.getParcelableExtra<MzVdeoInfo>("video")!!
        setTitle(video.title)
        mDataBinding.videoView.play(video.videoUrl, this)
    }
}
