/*
 * A single extension used by both player screens. It anchors a new MediaController to the view,
 * starts the URI at once and registers a lifecycle observer.
 */
package com.galrevio.shapp.ui.common

import android.net.Uri
import android.widget.MediaController
import android.widget.VideoView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Plays url here with the system controls; pauses and stops with the owner. */
internal fun VideoView.play(url: String, owner: LifecycleOwner) {
    setMediaController(MediaController(context).also { it.setAnchorView(this) })
    setVideoURI(Uri.parse(url))
    start()
    // ON_PAUSE only pauses; nothing here resumes on ON_RESUME, so playback waits for the user to
    // press play.
    owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) pause()
        if (event == Lifecycle.Event.ON_DESTROY) stopPlayback()
    })
}
