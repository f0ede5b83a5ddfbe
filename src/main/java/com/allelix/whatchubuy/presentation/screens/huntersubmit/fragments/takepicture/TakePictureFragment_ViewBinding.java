/*
 * Looks up the fragment's two buttons in the inflated layout, stores them in the fragment's fields
 * and wires each one to a debounced click listener; unbind undoes all of this. Unbind may run only
 * once: a second call finds target null and throws.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class TakePictureFragment_ViewBinding implements Unbinder {
  private TakePictureFragment target;

  private View galleryView;

  private View cameraView;

  public TakePictureFragment_ViewBinding(final TakePictureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; its message names the field
    // and method bound to it.
    view = Utils.findRequiredView(source, R.id.button_use_gallery, "field 'useGalleryButton' and method 'onUseGalleryClick'");
    target.useGalleryButton = Utils.castView(view, R.id.button_use_gallery, "field 'useGalleryButton'", Button.class);
    galleryView = view;
    view.setOnClickListener(new GalleryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_use_camera, "field 'useCameraButton' and method 'onUseCameraClick'");
    target.useCameraButton = Utils.castView(view, R.id.button_use_camera, "field 'useCameraButton'", Button.class);
    cameraView = view;
    view.setOnClickListener(new CameraClickListener(this, target));
  }

  @Override
  public void unbind() {
    TakePictureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets a repeated unbind be detected.
    this.target = null;

    target.useGalleryButton = null;
    target.useCameraButton = null;

    // Removing the listeners drops their references to the fragment, so the released views no
    // longer hold it.
    galleryView.setOnClickListener(null);
    galleryView = null;
    cameraView.setOnClickListener(null);
    cameraView = null;
  }
}
