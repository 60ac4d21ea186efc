/*
 * Finds eight views by id once at construction: year and month labels, the ll_sel_month row,
 * tv_bill, a SmartRefreshLayout, rv_list, and tv_in_price with tv_out_price. All are public and
 * final, so the fragment fills the labels and the list itself. BaseBinding never updates these
 * views.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_home.xml. */
public abstract class FragmentHomeBinding extends BaseBinding {
  public final TextView tvYear;
  public final TextView tvMonth;
  public final LinearLayout llSelMonth;
  public final TextView tvBill;
  public final SmartRefreshLayout refresh;
  public final RecyclerView rvList;
  public final TextView tvInPrice;
  public final TextView tvOutPrice;

  protected FragmentHomeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    tvYear = root.findViewById(R.id.tv_year);
    tvMonth = root.findViewById(R.id.tv_month);
    llSelMonth = root.findViewById(R.id.ll_sel_month);
    tvBill = root.findViewById(R.id.tv_bill);
    refresh = root.findViewById(R.id.refresh);
    rvList = root.findViewById(R.id.rv_list);
    tvInPrice = root.findViewById(R.id.tv_in_price);
    tvOutPrice = root.findViewById(R.id.tv_out_price);
  }
}
