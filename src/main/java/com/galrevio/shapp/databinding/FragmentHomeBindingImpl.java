/*
 * The parent performs all eight lookups, and setRootTag then records this binding on the root
 * view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
