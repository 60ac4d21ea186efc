/*
 * Lets the parent find its three views, then setRootTag attaches this binding to the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityJianNangType1BindingImpl extends ActivityJianNangType1Binding {
  public ActivityJianNangType1BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
