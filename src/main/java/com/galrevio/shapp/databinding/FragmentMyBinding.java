/*
 * Finds twelve views by id once at construction: two ImageViews, the user name and sign labels,
 * five LinearLayouts, a SmartRefreshLayout, and the totals tv_type_count and tv_all_price. Every
 * field is public and final, so the fragment sets text and listeners on them directly, because
 * BaseBinding binds no variables and executeBindings does nothing.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_my.xml. */
public abstract class FragmentMyBinding extends BaseBinding {
  /**
   * Each lookup runs independently against the same root, so the order of these assignments has no
   * effect on the result.
   */
  public final ImageView ivChangeHead;
  public final ImageView ivSetting;
  public final TextView tvUserName;
  public final TextView tvSign;
  public final LinearLayout llMyType;
  public final LinearLayout llMyPrice;
  public final LinearLayout llAdventTime;
  public final LinearLayout llMyColl;
  public final LinearLayout llAddInv;
  public final SmartRefreshLayout refresh;
  public final TextView tvTypeCount;
  public final TextView tvAllPrice;

  protected FragmentMyBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    ivChangeHead = root.findViewById(R.id.iv_change_head);
    ivSetting = root.findViewById(R.id.iv_setting);
    tvUserName = root.findViewById(R.id.tv_user_name);
    tvSign = root.findViewById(R.id.tv_sign);
    llMyType = root.findViewById(R.id.ll_my_type);
    llMyPrice = root.findViewById(R.id.ll_my_price);
    llAdventTime = root.findViewById(R.id.ll_advent_time);
    llMyColl = root.findViewById(R.id.ll_my_coll);
    llAddInv = root.findViewById(R.id.ll_add_inv);
    refresh = root.findViewById(R.id.refresh);
    tvTypeCount = root.findViewById(R.id.tv_type_count);
    tvAllPrice = root.findViewById(R.id.tv_all_price);
  }
}
