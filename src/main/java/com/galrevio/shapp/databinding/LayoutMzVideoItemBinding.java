/*
 * Declares the binding for a layout with no variables; the constructor only hands component and
 * root to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/layout_mz_video_item.xml. */
public abstract class LayoutMzVideoItemBinding extends BaseBinding {
  protected LayoutMzVideoItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
