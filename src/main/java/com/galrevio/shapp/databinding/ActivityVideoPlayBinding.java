/*
 * Exposes a single VideoView, video_view, found by id in the constructor. The owner starts and
 * controls playback.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.VideoView;

import com.galrevio.shapp.R;

public abstract class ActivityVideoPlayBinding extends BaseBinding {
  public final VideoView videoView;

  protected ActivityVideoPlayBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    videoView = root.findViewById(R.id.video_view);
  }
}
