/*
 * The parent performs all five lookups, and setRootTag then ties this binding to the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding {
  public ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
