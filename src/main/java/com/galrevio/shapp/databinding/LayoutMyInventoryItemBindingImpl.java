/*
 * The constructor looks up the six row views once. setInv records the item and writes each field
 * through text(), which turns null into blank. Most fields get a fixed label or sign in front, so
 * a missing value still shows its label.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galrevio.mv.utils.image.ImageLoadUtils;
import com.galrevio.shapp.R;
import com.galrevio.shapp.bean.mz.MzInventory;

/** Shows one inventory row: first picture, position, price, buy time, dates and reason. */
public class LayoutMyInventoryItemBindingImpl extends LayoutMyInventoryItemBinding {
  private final ImageView ivPic;
  private final TextView tvPosition;
  private final TextView tvPrice;
  private final TextView tvBuyTime;
  private final TextView tvTime;
  private final TextView tvReason;

  public LayoutMyInventoryItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    ivPic = root.findViewById(R.id.iv_pic);
    tvPosition = root.findViewById(R.id.tv_position);
    tvPrice = root.findViewById(R.id.tv_price);
    tvBuyTime = root.findViewById(R.id.tv_buy_time);
    tvTime = root.findViewById(R.id.tv_time);
    tvReason = root.findViewById(R.id.tv_reason);
    setRootTag(root);
  }

  @Override
  public void setInv(@Nullable MzInventory inv) {
    mInv = inv;
    // On null, only mInv is cleared; the views keep what the previous item put there.
    if (inv == null) return;
    String images = inv.getImages();
    // images holds entries separated by "|" and only the first is shown. "a.jpg|b.jpg" gives
    // "a.jpg", a value with no bar is used whole, and a null or empty value passes null to the
    // loader.
    String first = images == null || images.isEmpty() ? null : images.split("\\|")[0];
    ImageLoadUtils.getInstance().loadImage(first, ivPic);
    tvPosition.setText(text(inv.getMzPosition()));
    // A missing price leaves the sign alone, so the view shows just "¥".
    tvPrice.setText("¥" + text(inv.getBuyPrice()));
    tvBuyTime.setText("购买时间：" + text(inv.getBuyTime()));
    tvTime.setText("生产：" + text(inv.getMzCreateTime()) + "  过期：" + text(inv.getMzEndTime()));
    tvReason.setText("购买原因：" + text(inv.getBuyReason()));
  }

  private static String text(String s) {
    return s == null ? "" : s;
  }
}
