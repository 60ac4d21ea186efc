/*
 * Exposes the layout's only WebView, webViwe, found by id at construction. Loading content into it
 * is left to the caller.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.webkit.WebView;
import com.galrevio.shapp.R;

public abstract class ActivityNewsDetailBinding extends BaseBinding {
  public final WebView webViwe;

  protected ActivityNewsDetailBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    webViwe = root.findViewById(R.id.web_viwe);
  }
}
