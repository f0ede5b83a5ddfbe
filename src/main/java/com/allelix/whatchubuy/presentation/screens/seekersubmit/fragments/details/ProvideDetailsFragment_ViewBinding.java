/*
 * Connects the fragment's layout to its fields and click handlers. The constructor looks up each
 * required view by id and stores it in the fragment's package-private fields. It also attaches one
 * listener per click target, and each listener calls back into the fragment. unbind() undoes both
 * steps and can run only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.AddToWishlistView;

public class ProvideDetailsFragment_ViewBinding implements Unbinder {

  private ProvideDetailsFragment target;

  private View addPictureButtonView;
  private View addPictureImageView;
  private View removePictureView;
  private View previousButtonView;
  private View nextButtonView;

  public ProvideDetailsFragment_ViewBinding(ProvideDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field or method when
    // its id is missing from the inflated layout, so the layout must contain every id used here.
    target.addToWishlistView = Utils.findRequiredViewAsType(source, R.id.view_add_to_wish_list, "field 'addToWishlistView'", AddToWishlistView.class);
    // The add-picture button is both a field and a click target, so it is found once, cast for the
    // field and kept in addPictureButtonView for unbind().
    view = Utils.findRequiredView(source, R.id.button_add_picture, "field 'addPictureButton' and method 'onAddPictureClick'");
    target.addPictureButton = Utils.castView(view, R.id.button_add_picture, "field 'addPictureButton'", Button.class);
    addPictureButtonView = view;
    view.setOnClickListener(new AddPictureButtonListener(this, target));
    target.imageFlipper = Utils.findRequiredViewAsType(source, R.id.image_flipper, "field 'imageFlipper'", ImageFlipper.class);
    target.flipperViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_flipper, "field 'flipperViewGroup'", ViewGroup.class);
    target.emptyViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyViewGroup'", ViewGroup.class);
    target.additionalInfoEditText = Utils.findRequiredViewAsType(source, R.id.edit_additional_info, "field 'additionalInfoEditText'", EditText.class);
    // The remaining views are only click targets. They are kept in fields so unbind() can detach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.image_add_picture, "method 'onAddPictureClick'");
    addPictureImageView = view;
    view.setOnClickListener(new AddPictureImageListener(this, target));
    view = Utils.findRequiredView(source, R.id.image_remove_picture, "method 'onRemovePictureClick'");
    removePictureView = view;
    view.setOnClickListener(new RemovePictureListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
    previousButtonView = view;
    view.setOnClickListener(new PreviousClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
    nextButtonView = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  public void unbind() {
    ProvideDetailsFragment target = this.target;
    // Because target is nulled on the next line, a second unbind() throws here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the fragment holds no views once it is unbound. Any handler
    // that runs after this would see null.
    target.addToWishlistView = null;
    target.addPictureButton = null;
    target.imageFlipper = null;
    target.flipperViewGroup = null;
    target.emptyViewGroup = null;
    target.additionalInfoEditText = null;

    // Detaching each listener drops the view's reference back to the fragment.
    addPictureButtonView.setOnClickListener(null);
    addPictureButtonView = null;
    addPictureImageView.setOnClickListener(null);
    addPictureImageView = null;
    removePictureView.setOnClickListener(null);
    removePictureView = null;
    previousButtonView.setOnClickListener(null);
    previousButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
