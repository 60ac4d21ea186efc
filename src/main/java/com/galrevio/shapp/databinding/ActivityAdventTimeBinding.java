/*
 * Binding type for a layout with no views reached by id; it only passes its arguments to
 * BaseBinding.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

public abstract class ActivityAdventTimeBinding extends BaseBinding {
  protected ActivityAdventTimeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
