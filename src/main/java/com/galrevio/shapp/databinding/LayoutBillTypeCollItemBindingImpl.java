/*
 * Finds the icon, name and price views once, and each setData call then writes all three from a
 * BillTypeCollInfo, with no deferred binding step.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.bill.BillTypeCollInfo;

public class LayoutBillTypeCollItemBindingImpl extends LayoutBillTypeCollItemBinding {
  private final ImageView ivIcon;
  private final TextView tvName;
  private final TextView tvPrice;

  public LayoutBillTypeCollItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivIcon = root.findViewById(R.id.iv_icon);
    tvName = root.findViewById(R.id.tv_name);
    tvPrice = root.findViewById(R.id.tv_price);
    setRootTag(root);
  }

  @Override
  public void setData(@Nullable BillTypeCollInfo data) {
    mData = data;
    // All three views are written even when data is null: name and price become empty and
    // loadImage receives a null source, so a reused row keeps no text from its earlier item.
    tvName.setText(data == null ? "" : data.getName());
    tvPrice.setText(data == null ? "" : data.getPrice());
    ImageLoadUtils.getInstance().loadImage(data == null ? null : data.getIcon(), ivIcon);
  }
}
