/*
 * Declares the bill type row binding around a BillTypeBean: setBill is left to the implementation,
 * which stores it in mBill for getBill.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.bill.BillTypeBean;

/** Binding of layout/layout_sel_bill_type_item.xml. */
public abstract class LayoutSelBillTypeItemBinding extends BaseBinding {
  protected BillTypeBean mBill;

  protected LayoutSelBillTypeItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setBill(@Nullable BillTypeBean bill);

  @Nullable
  public BillTypeBean getBill() {
    return mBill;
  }
}
