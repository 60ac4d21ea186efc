package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/layout_mz_my_type_col_item.xml. */
public abstract class LayoutMzMyTypeColItemBinding extends BaseBinding {
  protected LayoutMzMyTypeColItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
