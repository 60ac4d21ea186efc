/*
 * Concrete binding with a public constructor; once the parent constructor returns, it calls
 * setRootTag on the root view.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityCreateBillTypeBindingImpl extends ActivityCreateBillTypeBinding {
  public ActivityCreateBillTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
