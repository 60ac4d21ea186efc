/*
 * Fills a bill type row. The constructor finds the icon and name views once. setBill stores the
 * type, writes its name and passes its logo name to ImageLoadUtils. A null type blanks the name
 * and passes null as the logo.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillTypeBean;

public class LayoutSelBillTypeItemBindingImpl extends LayoutSelBillTypeItemBinding {
  private final ImageView ivIcon;
  private final TextView tvName;

  public LayoutSelBillTypeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivIcon = root.findViewById(R.id.iv_icon);
    tvName = root.findViewById(R.id.tv_name);
    setRootTag(root);
  }

  @Override
  public void setBill(@Nullable BillTypeBean bill) {
    mBill = bill;
    tvName.setText(bill == null ? "" : bill.getTypeName());
    ImageLoadUtils.getInstance().loadImage(bill == null ? null : bill.getLogoName(), ivIcon);
  }
}
