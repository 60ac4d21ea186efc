/*
 * Binding type that keeps the layout's back icon, indicator text and ViewPager2, each looked up
 * once by id in root.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;
import com.galrevio.shapp.R;

public abstract class ActivityBigImageViewBinding extends BaseBinding {
  public final ImageView ivBack;
  public final TextView tvIndicator;
  public final ViewPager2 vpPage;

  protected ActivityBigImageViewBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById returns null when the layout lacks the id, so these fields can be null.
    ivBack = root.findViewById(R.id.iv_back);
    tvIndicator = root.findViewById(R.id.tv_indicator);
    vpPage = root.findViewById(R.id.vp_page);
  }
}
