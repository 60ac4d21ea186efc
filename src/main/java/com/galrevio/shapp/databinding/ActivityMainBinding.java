/*
 * Exposes the layout's BottomNavigationView, looked up once by id in the constructor, for the
 * owning screen to configure.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import com.galrevio.shapp.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends BaseBinding {
  public final BottomNavigationView bottomView;

  protected ActivityMainBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    bottomView = root.findViewById(R.id.bottom_view);
  }
}
