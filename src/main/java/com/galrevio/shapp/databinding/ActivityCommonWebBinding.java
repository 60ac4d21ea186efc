/*
 * Binding type that keeps the layout's WebView, found by id in root; it is null if the id is
 * absent.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.webkit.WebView;
import com.galrevio.shapp.R;

public abstract class ActivityCommonWebBinding extends BaseBinding {
  public final WebView webView;

  protected ActivityCommonWebBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    webView = root.findViewById(R.id.web_view);
  }
}
