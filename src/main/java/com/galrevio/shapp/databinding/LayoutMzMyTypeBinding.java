package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/layout_mz_my_type.xml. */
public abstract class LayoutMzMyTypeBinding extends BaseBinding {
  protected LayoutMzMyTypeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
