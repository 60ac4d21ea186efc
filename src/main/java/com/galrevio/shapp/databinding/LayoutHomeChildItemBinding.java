/*
 * Declares the binding for a layout with no variables; the constructor only hands component and
 * root to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/layout_home_child_item.xml. */
public abstract class LayoutHomeChildItemBinding extends BaseBinding {
  protected LayoutHomeChildItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
