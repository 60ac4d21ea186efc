/*
 * Looks up the two EditText views et_cons and et_des in the root once, at construction, and
 * exposes them as final public fields.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import com.galrevio.shapp.R;

public abstract class ActivityFeedBackBinding extends BaseBinding {
  public final EditText etCons;
  public final EditText etDes;

  protected ActivityFeedBackBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    etCons = root.findViewById(R.id.et_cons);
    etDes = root.findViewById(R.id.et_des);
  }
}
