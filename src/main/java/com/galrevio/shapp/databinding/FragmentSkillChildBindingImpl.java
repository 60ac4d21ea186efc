/*
 * Lets the parent find both views, then calls setRootTag so the root view carries this binding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class FragmentSkillChildBindingImpl extends FragmentSkillChildBinding {
  public FragmentSkillChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
