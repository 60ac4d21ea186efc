/*
 * The parent performs the six lookups, then setRootTag attaches this binding to the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSkillBindingImpl extends FragmentSkillBinding {
  public FragmentSkillBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
