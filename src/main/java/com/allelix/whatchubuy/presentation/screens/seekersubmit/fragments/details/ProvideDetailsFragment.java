/*
 * Screen where the user attaches photos and types extra details, all read from and written to the
 * injected SeekerSubmitState. Clicks arrive through the view binding's listeners. Adding a picture
 * shows a camera-or-gallery choice and checks permission through PermissionHelper, and the chosen
 * image comes back via onActivityResult into showPicture. onViewCreated fills the views from the
 * presenter, and onNextClick writes the edits back before the host activity moves on.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.HasScreenId;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.SeekerSubmitHost;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.AddToWishlistView;
import com.allelix.whatchubuy.ui.PhotoPicker;

import java.util.List;

public class ProvideDetailsFragment extends BaseFragment implements
    HasScreenId {

  AddToWishlistView addToWishlistView;

  Button addPictureButton;

  ImageFlipper imageFlipper;

  ViewGroup flipperViewGroup;

  ViewGroup emptyViewGroup;

  EditText additionalInfoEditText;

  /**
   * Set by the members injector during onAttach. It is the store this screen reads when its view
   * is created and writes to on add, remove and next.
   */
  SeekerSubmitState presenter;

  private final PhotoPicker imagePicker = new PhotoPicker();

  public interface Navigator {

    void navigateNext();
  }

  public static ProvideDetailsFragment newInstance(boolean isEdit) {
    Bundle args = new Bundle();
    args.putBoolean("EDIT", isEdit);
    ProvideDetailsFragment fragment = new ProvideDetailsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * which is the row index tapped in R.array.provide_details_add_picture: 0 goes to the camera
   * path, 1 goes to the gallery path, and any other index does nothing.
   */
  private void onAddPictureOptionSelected(int which) {
    switch (which) {
      case 0:
        PermissionHelper.requestCameraPermission(this);
        return;
      case 1:
        PermissionHelper.requestGalleryPermission(this);
        return;
    }
  }

  private void initAddPictureIcon() {
    Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(getActivity(), R.drawable.ic_camera);
    addPictureButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
  }

  void openCamera() {
    imagePicker.openCamera(this);
  }

  void openGallery() {
    imagePicker.openGallery(this);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((SeekerSubmitHost) getActivity()).setLoading(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The picker first has to claim the result as its own. Only when it does and its result flag
    // is set is the URI shown and stored, so results for other requests add nothing.
    if (imagePicker.onActivityResult(this, requestCode, resultCode, data) &&
        imagePicker.getResultFlag()) {
      showPicture(imagePicker.getResultUri());
    }
  }

  void onAddPictureClick() {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setItems(R.array.provide_details_add_picture, (dialog, which) ->
        onAddPictureOptionSelected(which));
    builder.show();
  }

  @Override
  public void onAttach(Context context) {
    // Injection runs before super.onAttach, so presenter is already set before any later lifecycle
    // callback reads it.
    dagger.android.support.AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    imagePicker.restoreState(savedInstanceState);
    return inflater.inflate(R.layout.fragment_provide_details, container, false);
  }

  void onNextClick() {
    // The text is trimmed before it is saved, so an input of only spaces is stored as an empty
    // string.
    presenter.setDescription(additionalInfoEditText.getText().toString().trim());

    // The wishlist choices are saved along with the description before navigating. The host
    // activity must implement Navigator, or the cast below fails with ClassCastException.
    presenter.setEditState(addToWishlistView.isPublicItemChecked(), addToWishlistView.getDesire(),
        addToWishlistView.getNotes());

    ((Navigator) getActivity()).navigateNext();
  }

  void onPreviousClick() {
    ((SeekerSubmitHost) getActivity()).navigateBack();
  }

  void onRemovePictureClick() {
    // The current image is read and removed from the presenter before the flipper drops it, since
    // afterwards a different image would be current.
    presenter.removePhoto(imageFlipper.getCurrentImage());
    imageFlipper.removeCurrentImage();
    if (imageFlipper.isEmpty()) {
      flipperViewGroup.setVisibility(View.GONE);
      emptyViewGroup.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    PermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    imagePicker.saveState(outState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initAddPictureIcon();
    imageFlipper.setFragmentManager(getChildFragmentManager());
    List<Uri> imageUris = presenter.getPhotos();
    // With no saved photos, the layout's own visibility is kept. Otherwise the flipper is shown
    // with the presenter's photos, so returning to this screen shows what was added before.
    if (!imageUris.isEmpty()) {
      emptyViewGroup.setVisibility(View.GONE);
      flipperViewGroup.setVisibility(View.VISIBLE);
      imageFlipper.setImages(imageUris);
    }
    additionalInfoEditText.setText(presenter.getDescription());

    // Set saved wishlist settings
    addToWishlistView.setNotes(presenter.getItemId());
    addToWishlistView.setDesire(presenter.getStep());
    addToWishlistView.setPublicItem(presenter.isEditing());
  }

  private void showPicture(Uri uri) {
    emptyViewGroup.setVisibility(View.GONE);
    flipperViewGroup.setVisibility(View.VISIBLE);
    imageFlipper.addImage(uri);
    // Adding to both the flipper and the presenter keeps them in step, which onRemovePictureClick
    // relies on when it removes the current image from each.
    presenter.addPhoto(uri);
  }

  @Override
  public int getScreenId() {
    return 296;
  }

  public boolean isEditMode() {
    // getArguments() is null unless newInstance set it, so this call expects the fragment to have
    // been created through that factory.
    return getArguments().getBoolean("EDIT");
  }

}
