/*
 * The parent looks up the VideoView, and setRootTag then attaches this binding to the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivitySimplePalyerBindingImpl extends ActivitySimplePalyerBinding {
  public ActivitySimplePalyerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
