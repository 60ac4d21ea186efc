/*
 * Declares the video list row binding around an MzVdeoInfo: setVideo is left to the
 * implementation, which stores it in mVideo for getVideo.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.mz.MzVdeoInfo;

/** Binding of layout/layout_mz_video_list.xml. */
public abstract class LayoutMzVideoListBinding extends BaseBinding {
  protected MzVdeoInfo mVideo;

  protected LayoutMzVideoListBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setVideo(@Nullable MzVdeoInfo video);

  @Nullable
  public MzVdeoInfo getVideo() {
    return mVideo;
  }
}
