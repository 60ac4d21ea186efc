/*
 * Declares the news row binding around an MzNews: setNews is left to the implementation, which
 * stores it in mNews for getNews.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.mz.MzNews;

/** Binding of layout/layout_mz_news_item.xml. */
public abstract class LayoutMzNewsItemBinding extends BaseBinding {
  protected MzNews mNews;

  protected LayoutMzNewsItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setNews(@Nullable MzNews news);

  @Nullable
  public MzNews getNews() {
    return mNews;
  }
}
