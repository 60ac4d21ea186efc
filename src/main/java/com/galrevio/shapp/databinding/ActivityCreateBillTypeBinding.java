/*
 * Binding type that keeps the layout's name EditText and RecyclerView, found once by id in root; a
 * field is null if its id is absent.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.galrevio.shapp.R;

public abstract class ActivityCreateBillTypeBinding extends BaseBinding {
  public final EditText etName;
  public final RecyclerView rvList;

  protected ActivityCreateBillTypeBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    etName = root.findViewById(R.id.et_name);
    rvList = root.findViewById(R.id.rv_list);
  }
}
