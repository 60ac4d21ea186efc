/*
 * Calls the empty parent constructor, then setRootTag to attach this binding to its root.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentChildBindingImpl extends FragmentChildBinding {
  public FragmentChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
