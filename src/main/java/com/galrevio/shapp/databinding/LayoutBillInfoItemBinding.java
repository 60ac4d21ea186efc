/*
 * Item binding that holds the BillBean last passed to setBill. The subclass writes the month
 * label, and getBill returns the stored bean, including null.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.bill.BillBean;

/** Binding of layout/layout_bill_info_item.xml. */
public abstract class LayoutBillInfoItemBinding extends BaseBinding {
  protected BillBean mBill;

  protected LayoutBillInfoItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setBill(@Nullable BillBean bill);

  @Nullable
  public BillBean getBill() {
    return mBill;
  }
}
