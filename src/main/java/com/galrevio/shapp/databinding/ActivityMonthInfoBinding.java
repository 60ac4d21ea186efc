/*
 * Finds two RecyclerViews, in_list and out_list, plus a SmartRefreshLayout by id, once, at
 * construction. Adapters and refresh listeners are attached by the caller, not here.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMonthInfoBinding extends BaseBinding {
  public final RecyclerView inList;
  public final RecyclerView outList;
  public final SmartRefreshLayout refresh;

  protected ActivityMonthInfoBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    inList = root.findViewById(R.id.in_list);
    outList = root.findViewById(R.id.out_list);
    refresh = root.findViewById(R.id.refresh);
  }
}
