/*
 * Declares no view fields and only hands the root to BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

public abstract class ActivitySearchBinding extends BaseBinding {
  protected ActivitySearchBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
