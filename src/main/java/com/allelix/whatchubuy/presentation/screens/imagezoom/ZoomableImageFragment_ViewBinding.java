/*
 * Sets ZoomableImageFragment's PhotoView and error TextView from the photoview and text_error ids,
 * and fails fast if either is missing or has another type. unbind nulls both fields and throws if
 * it is called a second time.
 */
package com.allelix.whatchubuy.presentation.screens.imagezoom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.allelix.whatchubuy.R;

public final class ZoomableImageFragment_ViewBinding implements Unbinder {
  private ZoomableImageFragment target;

  public ZoomableImageFragment_ViewBinding(ZoomableImageFragment target, View source) {
    this.target = target;

    target.photoView = Utils.findRequiredViewAsType(source, R.id.photoview, "field 'photoView'", PhotoView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ZoomableImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field resets marks this binding as spent.
    this.target = null;

    target.photoView = null;
    target.errorTextView = null;
  }
}
