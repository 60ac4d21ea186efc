/*
 * Lets the parent perform both lookups, then calls setRootTag so the root view carries this
 * binding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyMzInfoBindingImpl extends ActivityMyMzInfoBinding {
  public ActivityMyMzInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
