/*
 * Holds the ImageView, title TextView and WebView of its layout, each found by id in the root once
 * at construction. Callers fill them in directly, since BaseBinding binds no variables.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrevio.shapp.R;

public abstract class ActivityJianNangType1Binding extends BaseBinding {
  public final ImageView ivPic;
  public final TextView tvTitle;
  public final WebView webView;

  protected ActivityJianNangType1Binding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    ivPic = root.findViewById(R.id.iv_pic);
    tvTitle = root.findViewById(R.id.tv_title);
    webView = root.findViewById(R.id.web_view);
  }
}
