/*
 * Fills a bill row from a BillInfoBean. The constructor finds the icon, type name and date views
 * once. setBill stores the bean, then writes the type's name, loads its logo and prints the bill's
 * date.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillInfoBean;
import com.galrevio.shapp.bean.bill.BillTypeBean;
import java.util.Locale;

public class LayoutHomeBillItemBindingImpl extends LayoutHomeBillItemBinding {
  private final ImageView ivIcon;
  private final TextView tvTypeName;
  private final TextView tvDate;

  public LayoutHomeBillItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivIcon = root.findViewById(R.id.iv_icon);
    tvTypeName = root.findViewById(R.id.tv_type_name);
    tvDate = root.findViewById(R.id.tv_date);
    setRootTag(root);
  }

  @Override
  public void setBill(@Nullable BillInfoBean bill) {
    mBill = bill;
    // The type is read from the bill, so a null bill and a bill without a type behave alike: the
    // name is blank and the loader gets null as the logo.
    BillTypeBean type = bill == null ? null : bill.getBillType();
    tvTypeName.setText(type == null ? "" : type.getTypeName());
    ImageLoadUtils.getInstance().loadImage(type == null ? null : type.getLogoName(), ivIcon);
    // Locale.US keeps the digits ASCII on any device locale. Month and day are zero-padded to two
    // places, so month 5 and day 7 print as 05 and 07; the year is printed unpadded.
    tvDate.setText(bill == null ? ""
        : String.format(Locale.US, "%d-%02d-%02d", bill.getYear(), bill.getMonth(), bill.getDay()));
  }
}
