/*
 * Declares the collection row binding around a MyCollBean: setColl is left to the implementation,
 * which stores it in mColl for getColl.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import com.galrevio.shapp.bean.MyCollBean;

/** Binding of layout/layout_my_coll_item.xml. */
public abstract class LayoutMyCollItemBinding extends BaseBinding {
  protected MyCollBean mColl;

  protected LayoutMyCollItemBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
  }

  public abstract void setColl(@Nullable MyCollBean coll);

  @Nullable
  public MyCollBean getColl() {
    return mColl;
  }
}
