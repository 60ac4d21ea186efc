/*
 * Defers the three lookups to the parent, then calls setRootTag to attach this binding to the root
 * view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMonthInfoBindingImpl extends ActivityMonthInfoBinding {
  public ActivityMonthInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
