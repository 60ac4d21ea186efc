/*
 * Finds the tv_month label once, and each call to setBill rewrites it from the given BillBean.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillBean;

public class LayoutBillInfoItemBindingImpl extends LayoutBillInfoItemBinding {
  private final TextView tvMonth;

  public LayoutBillInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvMonth = root.findViewById(R.id.tv_month);
    setRootTag(root);
  }

  @Override
  public void setBill(@Nullable BillBean bill) {
    mBill = bill;
    // A null bill clears the label. Otherwise the month character is appended to whatever getMonth
    // returns, so month 3 shows "3月".
    tvMonth.setText(bill == null ? "" : bill.getMonth() + "月");
  }
}
