/*
 * Binding type that keeps the layout's two EditTexts, found by id in root; a field is null if its
 * id is absent.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import com.galrevio.shapp.R;

public abstract class ActivityChangeUserBinding extends BaseBinding {
  public final EditText etChangName;
  public final EditText etUserSign;

  protected ActivityChangeUserBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    etChangName = root.findViewById(R.id.et_chang_name);
    etUserSign = root.findViewById(R.id.et_user_sign);
  }
}
