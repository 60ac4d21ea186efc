package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common part of the hand-written bindings (no annotation processor runs in this build): views are
 * looked up once in the constructor and variables are shown by their setters, so there are no
 * observable fields or pending bindings to track.
 */
public abstract class BaseBinding extends ViewDataBinding {
  protected BaseBinding(Object bindingComponent, View root) {
    // Zero local field ids means no observable is registered, so there is nothing to react to on
    // change.
    super(bindingComponent, root, 0);
  }

  @Override
  protected void executeBindings() {}

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {}

  @Override
  public boolean setVariable(int variableId, Object value) {
    // Returns false for every id, so variables must be set through each binding's typed setter.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
