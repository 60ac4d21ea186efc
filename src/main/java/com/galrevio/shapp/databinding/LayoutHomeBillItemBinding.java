/*
 * Declares the bill row binding around a BillInfoBean: setBill is left to the implementation,
 * which stores the bean in mBill, and getBill returns it unchanged.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.bill.BillInfoBean;

/** Binding of layout/layout_home_bill_item.xml. */
public abstract class LayoutHomeBillItemBinding extends BaseBinding {
  protected BillInfoBean mBill;

  protected LayoutHomeBillItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setBill(@Nullable BillInfoBean bill);

  @Nullable
  public BillInfoBean getBill() {
    return mBill;
  }
}
