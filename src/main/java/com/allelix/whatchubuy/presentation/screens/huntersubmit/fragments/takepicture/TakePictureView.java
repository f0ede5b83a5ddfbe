/*
 * What the presenter may change on the take-picture screen: the visibility of the gallery button.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

public interface TakePictureView {
  void setGalleryButtonVisible(boolean galleryButtonVisible);
}
