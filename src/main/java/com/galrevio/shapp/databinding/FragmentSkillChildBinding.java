/*
 * Exposes the RecyclerView rv_list and a SmartRefreshLayout, each found by id once in the
 * constructor. The list content and refresh handling are set by the owning fragment.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Binding of layout/fragment_skill_child.xml. */
public abstract class FragmentSkillChildBinding extends BaseBinding {
  public final RecyclerView rvList;
  public final SmartRefreshLayout refresh;

  protected FragmentSkillChildBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    rvList = root.findViewById(R.id.rv_list);
    refresh = root.findViewById(R.id.refresh);
  }
}
