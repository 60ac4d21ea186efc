/*
 * The parent finds the WebView, and setRootTag then marks the root view with this binding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {
  public ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
