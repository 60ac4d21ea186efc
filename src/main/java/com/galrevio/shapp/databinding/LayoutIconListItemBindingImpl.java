/*
 * Concrete icon row binding. The constructor finds iv_icon once. setIcon records the string in
 * mIcon and passes it unchanged to ImageLoadUtils to load into that view, so a null icon reaches
 * the loader as null.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;

public class LayoutIconListItemBindingImpl extends LayoutIconListItemBinding {
  private final ImageView ivIcon;

  public LayoutIconListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivIcon = root.findViewById(R.id.iv_icon);
    setRootTag(root);
  }

  @Override
  public void setIcon(@Nullable String icon) {
    mIcon = icon;
    ImageLoadUtils.getInstance().loadImage(icon, ivIcon);
  }
}
