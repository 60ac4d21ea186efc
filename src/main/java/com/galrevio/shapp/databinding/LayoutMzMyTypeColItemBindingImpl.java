package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

public class LayoutMzMyTypeColItemBindingImpl extends LayoutMzMyTypeColItemBinding {
  public LayoutMzMyTypeColItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    setRootTag(root);
  }
}
