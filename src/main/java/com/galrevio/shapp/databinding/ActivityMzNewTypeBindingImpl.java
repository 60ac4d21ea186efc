/*
 * Adds nothing beyond the parent constructor except setRootTag, which attaches this binding to its
 * root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityMzNewTypeBindingImpl extends ActivityMzNewTypeBinding {
  public ActivityMzNewTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
