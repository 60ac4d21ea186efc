/*
 * Exposes one ImageView, iv_logo, looked up by id when the binding is built. No variable is bound
 * to it.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.widget.ImageView;
import com.galrevio.shapp.R;

public abstract class ActivitySplashBinding extends BaseBinding {
  public final ImageView ivLogo;

  protected ActivitySplashBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    ivLogo = root.findViewById(R.id.iv_logo);
  }
}
