/*
 * Fills a video list row. The constructor finds the cover and title views once. setVideo stores
 * the item, writes its title and hands its cover to ImageLoadUtils. A null item blanks the title
 * and passes null as the cover.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.mz.MzVdeoInfo;

public class LayoutMzVideoListBindingImpl extends LayoutMzVideoListBinding {
  private final ImageView ivCover;
  private final TextView tvTitle;

  public LayoutMzVideoListBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivCover = root.findViewById(R.id.iv_cover);
    tvTitle = root.findViewById(R.id.tv_title);
    setRootTag(root);
  }

  @Override
  public void setVideo(@Nullable MzVdeoInfo video) {
    mVideo = video;
    tvTitle.setText(video == null ? "" : video.getTitle());
    ImageLoadUtils.getInstance().loadImage(video == null ? null : video.getCover(), ivCover);
  }
}
