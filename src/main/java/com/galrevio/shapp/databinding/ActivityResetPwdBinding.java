/*
 * Finds three EditTexts for code, phone and repeated password, plus two TextViews, tv_get_code and
 * tv_reset_pwd, by id once at construction. The caller reads and wires these views directly.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivityResetPwdBinding extends BaseBinding {
  public final EditText etCode;
  public final EditText etPhone;
  public final EditText etPwdAgain;
  public final TextView tvGetCode;
  public final TextView tvResetPwd;

  protected ActivityResetPwdBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    etCode = root.findViewById(R.id.et_code);
    etPhone = root.findViewById(R.id.et_phone);
    etPwdAgain = root.findViewById(R.id.et_pwd_again);
    tvGetCode = root.findViewById(R.id.tv_get_code);
    tvResetPwd = root.findViewById(R.id.tv_reset_pwd);
  }
}
