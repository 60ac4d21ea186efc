package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutMzMyTypeBindingImpl extends LayoutMzMyTypeBinding {
  public LayoutMzMyTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
