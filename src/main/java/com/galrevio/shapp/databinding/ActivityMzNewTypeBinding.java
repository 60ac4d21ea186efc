/*
 * Holds no views of its own and only passes the root to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

public abstract class ActivityMzNewTypeBinding extends BaseBinding {
  protected ActivityMzNewTypeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
