/*
 * Concrete binding with no views or variables to set: the constructor forwards to the parent, then
 * calls setRootTag on the root.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutHomeChildItemBindingImpl extends LayoutHomeChildItemBinding {
  public LayoutHomeChildItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
