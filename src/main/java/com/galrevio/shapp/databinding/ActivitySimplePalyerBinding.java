/*
 * Exposes the layout's VideoView, found once by id in the constructor. Setting a source and
 * starting playback happen elsewhere.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.VideoView;

import com.galrevio.shapp.R;

public abstract class ActivitySimplePalyerBinding extends BaseBinding {
  public final VideoView videoView;

  protected ActivitySimplePalyerBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    videoView = root.findViewById(R.id.video_view);
  }
}
