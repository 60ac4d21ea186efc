/*
 * Finds five private TextViews alongside the inherited voucher image and writes a BillInfoBean
 * into them whenever setBill runs, with no deferred binding step.
 */
package com.galrevio.shapp.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillInfoBean;

public class ActivityLookBillBindingImpl extends ActivityLookBillBinding {
  private final TextView tvTypeName;
  private final TextView tvPrice;
  private final TextView tvInOut;
  private final TextView tvDate;
  private final TextView tvVoucher;

  public ActivityLookBillBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    tvTypeName = root.findViewById(R.id.tv_type_name);
    tvPrice = root.findViewById(R.id.tv_price);
    tvInOut = root.findViewById(R.id.tv_in_out);
    tvDate = root.findViewById(R.id.tv_date);
    tvVoucher = root.findViewById(R.id.tv_voucher);
    setRootTag(root);
  }

  /** Shows the bill at once: type, signed amount (isOut == 1 is an expense), date, voucher. */
  @Override
  public void setBill(@Nullable BillInfoBean bill) {
    mBill = bill;
    // A null bill is stored, so getBill returns null, but the views keep what they already showed.
    if (bill == null) return;
    boolean out = bill.isOut() == 1;
    // A missing bill type shows an empty name, so getTypeName is never called on null.
    tvTypeName.setText(bill.getBillType() == null ? "" : bill.getBillType().getTypeName());
    // For example, isOut() 1 with price 25 shows "-25" in col_333, and any other isOut value shows
    // "+25" in col_e44d35.
    tvPrice.setText((out ? "-" : "+") + bill.getBillPrice());
    tvPrice.setTextColor(getRoot().getResources().getColor(out ? R.color.col_333 : R.color.col_e44d35));
    tvInOut.setText(out ? "支出" : "收入");
    // Parts are joined with hyphens exactly as the getters return them, and no padding is added
    // here.
    tvDate.setText(bill.getYear() + "-" + bill.getMonth() + "-" + bill.getDay());
    // A null or empty voucher sets the image to GONE so it takes no space; otherwise the image is
    // made visible and loaded from the voucher value.
    if (TextUtils.isEmpty(bill.getVoucher())) {
      tvVoucher.setText("凭证：无");
      ivSelPic.setVisibility(View.GONE);
    } else {
      tvVoucher.setText("凭证");
      ivSelPic.setVisibility(View.VISIBLE);
      ImageLoadUtils.getInstance().loadImage(bill.getVoucher(), ivSelPic);
    }
  }
}
