/*
 * Item binding that keeps the BillTypeCollInfo last given to setData. The subclass pushes it into
 * the row's views, and getData hands back the stored value.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.bill.BillTypeCollInfo;

/** Binding of layout/layout_bill_type_coll_item.xml. */
public abstract class LayoutBillTypeCollItemBinding extends BaseBinding {
  protected BillTypeCollInfo mData;

  protected LayoutBillTypeCollItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setData(@Nullable BillTypeCollInfo data);

  @Nullable
  public BillTypeCollInfo getData() {
    return mData;
  }
}
