/*
 * Declares the icon row binding. It exposes v_bg publicly so outside code can reach its
 * background, and it keeps the icon string that getIcon returns.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.R;

/** Binding of layout/layout_icon_list_item.xml. */
public abstract class LayoutIconListItemBinding extends BaseBinding {
  public final View vBg;
  protected String mIcon;

  protected LayoutIconListItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // v_bg must exist and have a background, because getBackground() is dereferenced at once.
    vBg = root.findViewById(R.id.v_bg);
    // own drawable state per row: the adapter recolours it
    vBg.getBackground().mutate();
  }

  public abstract void setIcon(@Nullable String icon);

  @Nullable
  public String getIcon() {
    return mIcon;
  }
}
