/*
 * Binding type that holds a SmartRefreshLayout, a RecyclerView and four TextViews of the layout,
 * each found by id in root once, in the constructor.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityBillInfoBinding extends BaseBinding {
  public final SmartRefreshLayout refresh;
  public final RecyclerView rvList;
  public final TextView tvSelTime;
  public final TextView tvYearCount;
  public final TextView tvYearIn;
  public final TextView tvYearOut;

  protected ActivityBillInfoBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    // findViewById returns null when the layout lacks the id, so any of these fields can be null.
    refresh = root.findViewById(R.id.refresh);
    rvList = root.findViewById(R.id.rv_list);
    tvSelTime = root.findViewById(R.id.tv_sel_time);
    tvYearCount = root.findViewById(R.id.tv_year_count);
    tvYearIn = root.findViewById(R.id.tv_year_in);
    tvYearOut = root.findViewById(R.id.tv_year_out);
  }
}
