/*
 * Finds eight views in the root by id, once, in the constructor: an agreement CheckBox, phone and
 * password EditTexts, and five TextViews. The fields are final and public, so activities read
 * input and attach listeners through them directly, and BaseBinding pushes nothing into them.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivityLoginBinding extends BaseBinding {
  public final CheckBox cbAgree;
  public final EditText etPhone;
  public final EditText etPwd;
  public final TextView tvAppSecureRule;
  public final TextView tvForget;
  public final TextView tvLogin;
  public final TextView tvRegister;
  public final TextView tvUserRule;

  protected ActivityLoginBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    cbAgree = root.findViewById(R.id.cb_agree);
    etPhone = root.findViewById(R.id.et_phone);
    etPwd = root.findViewById(R.id.et_pwd);
    tvAppSecureRule = root.findViewById(R.id.tv_app_secure_rule);
    tvForget = root.findViewById(R.id.tv_forget);
    tvLogin = root.findViewById(R.id.tv_login);
    tvRegister = root.findViewById(R.id.tv_register);
    tvUserRule = root.findViewById(R.id.tv_user_rule);
  }
}
