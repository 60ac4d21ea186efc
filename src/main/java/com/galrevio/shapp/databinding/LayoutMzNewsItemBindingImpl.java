/*
 * Fills a news row. The constructor finds the title, time and picture views once. setNews stores
 * the item, then sets title and time and loads the picture; a null item blanks both texts and
 * passes null to the loader.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.mz.MzNews;

public class LayoutMzNewsItemBindingImpl extends LayoutMzNewsItemBinding {
  private final TextView tvTitle;
  private final TextView tvTime;
  private final ImageView ivImg;

  public LayoutMzNewsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvTitle = root.findViewById(R.id.tv_title);
    tvTime = root.findViewById(R.id.tv_time);
    ivImg = root.findViewById(R.id.iv_img);
    setRootTag(root);
  }

  @Override
  public void setNews(@Nullable MzNews news) {
    mNews = news;
    tvTitle.setText(news == null ? "" : news.getTitle());
    // The creation time is shown exactly as stored, with no date formatting; a null time shows
    // blank.
    tvTime.setText(news == null || news.getCreateTime() == null ? "" : news.getCreateTime());
    ImageLoadUtils.getInstance().loadImage(news == null ? null : news.getImg(), ivImg);
  }
}
