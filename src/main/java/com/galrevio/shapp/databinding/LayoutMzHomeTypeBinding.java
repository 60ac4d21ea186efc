package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/layout_mz_home_type.xml. */
public abstract class LayoutMzHomeTypeBinding extends BaseBinding {
  protected LayoutMzHomeTypeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
