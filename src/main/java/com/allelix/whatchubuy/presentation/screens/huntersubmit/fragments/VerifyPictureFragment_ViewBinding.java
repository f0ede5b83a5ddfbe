/*
 * Binds VerifyPictureFragment's image view and its two buttons with ButterKnife. The constructor
 * assigns the image field and attaches click listeners. unbind clears them once and throws on a
 * second call.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class VerifyPictureFragment_ViewBinding implements Unbinder
{
  private VerifyPictureFragment target;

  private View changePictureButtonView;

  private View looksGoodButtonView;

  /**
   * A missing view for any listed ID throws IllegalStateException, and the quoted description
   * appears in the message.
   */
  public VerifyPictureFragment_ViewBinding(final VerifyPictureFragment target, View source) {
    this.target = target;

    View view;
    // Checked as an ImageView, so a different view type under this ID fails here.
    target.pictureImageView = Utils.findRequiredViewAsType(source, R.id.image_picture, "field 'pictureImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.button_change_picture, "method 'onChangePictureClick'");
    changePictureButtonView = view;
    view.setOnClickListener(new VerifyPictureChangeListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_looks_good, "method 'onLooksGoodClick'");
    looksGoodButtonView = view;
    view.setOnClickListener(new VerifyPictureLooksGoodListener(this, target));
  }

  @Override
  public void unbind() {
    VerifyPictureFragment target = this.target;
    // A null target shows that unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureImageView = null;

    // Detaching the listeners drops their references to this binding and the fragment.
    changePictureButtonView.setOnClickListener(null);
    changePictureButtonView = null;
    looksGoodButtonView.setOnClickListener(null);
    looksGoodButtonView = null;
  }
}
