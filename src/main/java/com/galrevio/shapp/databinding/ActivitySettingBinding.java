/*
 * Finds ten views by id once at construction: a state ImageView, three LinearLayouts and six
 * TextViews, including tv_version. The fields are final and public, so the owner can attach
 * listeners and set text on them directly. Nothing is written through the binding itself, because
 * BaseBinding binds no variables.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.galrevio.shapp.R;

public abstract class ActivitySettingBinding extends BaseBinding {
  public final ImageView ivState;
  public final LinearLayout llFeedBack;
  public final LinearLayout llPrivacyDes;
  public final LinearLayout llUserRules;
  public final TextView tvDelete;
  public final TextView tvDes;
  public final TextView tvExit;
  public final TextView tvResetPwd;
  public final TextView tvRevoke;
  public final TextView tvVersion;

  protected ActivitySettingBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    ivState = root.findViewById(R.id.iv_state);
    llFeedBack = root.findViewById(R.id.ll_feed_back);
    llPrivacyDes = root.findViewById(R.id.ll_privacy_des);
    llUserRules = root.findViewById(R.id.ll_user_rules);
    tvDelete = root.findViewById(R.id.tv_delete);
    tvDes = root.findViewById(R.id.tv_des);
    tvExit = root.findViewById(R.id.tv_exit);
    tvResetPwd = root.findViewById(R.id.tv_reset_pwd);
    tvRevoke = root.findViewById(R.id.tv_revoke);
    tvVersion = root.findViewById(R.id.tv_version);
  }
}
