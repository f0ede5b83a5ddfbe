/*
 * Shows the first hunter-submission step, where the user picks the camera or the gallery as the
 * source of a picture. Both choices go to the host activity through OnPictureActionListener.
 * TakePicturePresenter decides whether the gallery button is shown; it is attached in
 * onViewCreated and detached in onDestroyView. The host activity must also implement StepHost,
 * because onActivityCreated casts to it to hide progress.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HasStepNumber;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.StepHost;

import dagger.android.support.AndroidSupportInjection;

public class TakePictureFragment extends BaseFragment implements HasStepNumber, TakePictureView {
  TakePicturePresenter presenter;

  /**
   * Filled by TakePictureFragment_ViewBinding, which also wires their click listeners.
   */
  Button useGalleryButton;
  Button useCameraButton;

  public static TakePictureFragment newInstance() {
    return new TakePictureFragment();
  }

  /**
   * The presenter calls this on the main thread. GONE also gives up the button's layout space,
   * which INVISIBLE would not do.
   */
  @Override public void setGalleryButtonVisible(boolean show) {
    useGalleryButton.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    ((StepHost) getActivity()).setProgressVisible(false);
  }

  @Override public void onAttach(Context context) {
    // Injection runs before super.onAttach, so presenter is already set when onViewCreated and
    // onDestroyView use it.
    AndroidSupportInjection.inject(this);
    super.onAttach(context);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_take_picture, container, false);
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Disposing the presenter's subscription here stops visibility updates from reaching a button
    // whose view is gone.
    presenter.detach();
  }

  void onUseCameraClick() {
    FragmentActivity activity = getActivity();
    // If the host activity does not implement OnPictureActionListener, the click is silently
    // dropped.
    if (!(activity instanceof OnPictureActionListener))
      return;

    ((OnPictureActionListener) activity).onUseCameraClick();
  }

  void onUseGalleryClick() {
    FragmentActivity activity = getActivity();
    if (!(activity instanceof OnPictureActionListener))
      return;
    ((OnPictureActionListener) activity).openGallery();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Drawable drawable = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_camera);
    useCameraButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    presenter.attach(this);
  }

  @Override
  public int getStepNumber() {
    // The first step, counted from zero.
    return 0;
  }

  public interface OnPictureActionListener {
    void onUseCameraClick();
    void openGallery();
  }
}
