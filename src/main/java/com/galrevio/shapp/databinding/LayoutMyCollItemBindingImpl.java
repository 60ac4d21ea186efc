/*
 * Fills a collection row from a MyCollBean that holds an article, a video or neither. The
 * constructor finds the picture, title and type views once. setColl picks which one to show and
 * sets title, type label and picture to match.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.JiangNangBean;
import com.galrevio.shapp.bean.MyCollBean;
import com.galrevio.shapp.bean.VideoInfo;

public class LayoutMyCollItemBindingImpl extends LayoutMyCollItemBinding {
  private final ImageView ivImg;
  private final TextView tvTitle;
  private final TextView tvType;

  public LayoutMyCollItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivImg = root.findViewById(R.id.iv_img);
    tvTitle = root.findViewById(R.id.tv_title);
    tvType = root.findViewById(R.id.tv_type);
    setRootTag(root);
  }

  @Override
  public void setColl(@Nullable MyCollBean coll) {
    mColl = coll;
    JiangNangBean jn = coll == null ? null : coll.getJiangNanBean();
    VideoInfo video = coll == null ? null : coll.getVideoInfo();
    // An article wins when both are set. A null bean, or one holding neither, shows a blank title
    // and label with the picture hidden. Each branch sets visibility, so a binding reused for
    // another item drops the previous state.
    if (jn != null) {
      tvTitle.setText(jn.getTitle());
      tvType.setText("文章");
      ivImg.setVisibility(View.VISIBLE);
      ImageLoadUtils.getInstance().loadImage(jn.getImg(), ivImg);
    } else {
      tvTitle.setText(video == null ? "" : video.getTitle());
      tvType.setText(video == null ? "" : "视频");
      ivImg.setVisibility(View.GONE);
    }
  }
}
