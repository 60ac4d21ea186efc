/*
 * Declares no views and only forwards the root to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

/** Binding of layout/fragment_main.xml. */
public abstract class FragmentMainBinding extends BaseBinding {
  protected FragmentMainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
