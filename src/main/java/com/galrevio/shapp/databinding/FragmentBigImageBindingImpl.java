/*
 * Runs the parent's lookup, then calls setRootTag so the root view holds a reference to this
 * binding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentBigImageBindingImpl extends FragmentBigImageBinding {
  public FragmentBigImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
