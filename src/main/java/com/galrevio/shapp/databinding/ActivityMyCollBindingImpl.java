/*
 * After the parent finds both views, setRootTag records this binding on the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMyCollBindingImpl extends ActivityMyCollBinding {
  public ActivityMyCollBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
