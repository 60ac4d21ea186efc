/*
 * Binding type that keeps the layout's price field, picture, radio button and two TextViews, each
 * found once by id in root.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivityCreateBillBinding extends BaseBinding {
  public final EditText etPrice;
  public final ImageView ivSelPic;
  public final RadioButton rbOut;
  public final TextView tvSelTime;
  public final TextView tvSelType;

  protected ActivityCreateBillBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById returns null when the layout lacks the id, so any of these fields can be null.
    etPrice = root.findViewById(R.id.et_price);
    ivSelPic = root.findViewById(R.id.iv_sel_pic);
    rbOut = root.findViewById(R.id.rb_out);
    tvSelTime = root.findViewById(R.id.tv_sel_time);
    tvSelType = root.findViewById(R.id.tv_sel_type);
  }
}
