/*
 * Finds nine views by id once at construction: an agreement CheckBox, four EditTexts for code,
 * nickname, phone and repeated password, and four TextViews. All fields are final and public, so
 * the owning screen reads input and sets listeners through them directly, since BaseBinding binds
 * no variables.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivityRegisterBinding extends BaseBinding {
  public final CheckBox cbAgree;
  public final EditText etCode;
  public final EditText etNickName;
  public final EditText etPhone;
  public final EditText etPwdAgain;
  public final TextView tvAppSecureRule;
  public final TextView tvGetCode;
  public final TextView tvRegister;
  public final TextView tvUserRule;

  protected ActivityRegisterBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    cbAgree = root.findViewById(R.id.cb_agree);
    etCode = root.findViewById(R.id.et_code);
    etNickName = root.findViewById(R.id.et_nick_name);
    etPhone = root.findViewById(R.id.et_phone);
    etPwdAgain = root.findViewById(R.id.et_pwd_again);
    tvAppSecureRule = root.findViewById(R.id.tv_app_secure_rule);
    tvGetCode = root.findViewById(R.id.tv_get_code);
    tvRegister = root.findViewById(R.id.tv_register);
    tvUserRule = root.findViewById(R.id.tv_user_rule);
  }
}
