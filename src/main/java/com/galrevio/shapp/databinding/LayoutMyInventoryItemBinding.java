/*
 * Declares the inventory row binding around an MzInventory: setInv is left to the implementation,
 * which stores it in mInv for getInv.
 */
package com.galrevio.shapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galrevio.shapp.bean.mz.MzInventory;

public abstract class LayoutMyInventoryItemBinding extends BaseBinding {
  protected MzInventory mInv;

  protected LayoutMyInventoryItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setInv(@Nullable MzInventory inv);

  @Nullable
  public MzInventory getInv() {
    return mInv;
  }
}
