/*
 * Binding type that keeps the layout's two EditTexts and a TextView, found once by id in root; a
 * field is null if its id is absent.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivityCheckPwdBinding extends BaseBinding {
  public final EditText etPhone;
  public final EditText etPwd;
  public final TextView tvLogin;

  protected ActivityCheckPwdBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    etPhone = root.findViewById(R.id.et_phone);
    etPwd = root.findViewById(R.id.et_pwd);
    tvLogin = root.findViewById(R.id.tv_login);
  }
}
