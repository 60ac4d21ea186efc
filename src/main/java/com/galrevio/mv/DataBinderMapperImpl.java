package com.galrevio.mv;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The mapper the data-binding compiler writes for the com.galrevio.mv base library at app build time
 * (no annotation processor runs here). The library binds no layout of its own, so it knows none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the merged mapper that this library has no binding for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Zero means no layout of this library carries tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The library declares no binding variables of its own.
    return null;
  }
}
