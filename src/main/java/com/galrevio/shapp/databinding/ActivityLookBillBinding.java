/*
 * Finds the voucher ImageView and keeps the BillInfoBean most recently bound, which the subclass's
 * setBill stores and getBill returns.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillInfoBean;

public abstract class ActivityLookBillBinding extends BaseBinding {
  public final ImageView ivSelPic;

  /**
   * The last value passed to setBill, including null.
   */
  protected BillInfoBean mBill;

  protected ActivityLookBillBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    ivSelPic = root.findViewById(R.id.iv_sel_pic);
  }

  public abstract void setBill(@Nullable BillInfoBean bill);

  @Nullable
  public BillInfoBean getBill() {
    return mBill;
  }
}
