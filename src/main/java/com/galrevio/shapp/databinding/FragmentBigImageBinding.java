/*
 * Exposes the PhotoView photo_view, found by id once in the constructor. The image is loaded into
 * it by the caller.
 */
package com.galrevio.shapp.databinding;

import android.view.View;
import com.galrevio.shapp.R;
import uk.co.senab.photoview.PhotoView;

/** Binding of layout/fragment_big_image.xml. */
public abstract class FragmentBigImageBinding extends BaseBinding {
  public final PhotoView photoView;

  protected FragmentBigImageBinding(Object bindingComponent, View root) {
    super(bindingComponent, root);
    photoView = root.findViewById(R.id.photo_view);
  }
}
