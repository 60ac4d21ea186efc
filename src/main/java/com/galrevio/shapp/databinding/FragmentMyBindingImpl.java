/*
 * After the parent's twelve lookups, setRootTag records this binding on the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentMyBindingImpl extends FragmentMyBinding {
  public FragmentMyBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
