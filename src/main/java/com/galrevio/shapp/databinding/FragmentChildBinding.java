/*
 * Adds no view fields and only passes the root on to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/fragment_child.xml. */
public abstract class FragmentChildBinding extends BaseBinding {
  protected FragmentChildBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
