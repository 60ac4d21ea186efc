/*
 * Finds a SmartRefreshLayout and the RecyclerView rv_list by id once in the constructor. The
 * caller sets up the list and the refresh callbacks.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySelBillTypeBinding extends BaseBinding {
  public final SmartRefreshLayout refresh;
  public final RecyclerView rvList;

  protected ActivitySelBillTypeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    refresh = root.findViewById(R.id.refresh);
    rvList = root.findViewById(R.id.rv_list);
  }
}
