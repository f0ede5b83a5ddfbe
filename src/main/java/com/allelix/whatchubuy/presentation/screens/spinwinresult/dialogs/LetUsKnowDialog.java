/*
 * Shows a dialog fragment with three choices. A click on any of them arrives through the generated
 * binding, casts the host activity to Listener, reports the choice and closes the dialog.
 * ButterKnife binds the view in onCreateView and unbinds it in onDestroyView, so the buttons have
 * listeners only while the view exists.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;

public class LetUsKnowDialog extends AppCompatDialogFragment {

  /**
   * The fully qualified class name serves as a fixed key, so the fragment manager can find this
   * dialog again by tag.
   */
  public static final String FRAGMENT_TAG = LetUsKnowDialog.class.getName();

  public interface Listener {
    void onRedeemWhenNearStore();
    void onNotInterestedInPrize();
    void onKnowAboutProduct();
  }

  private Unbinder unbinder;

  public static LetUsKnowDialog newInstance() {
    return new LetUsKnowDialog();
  }

  public void show(FragmentActivity activity) {
    show(activity.getSupportFragmentManager(), FRAGMENT_TAG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_let_us_know, container, false);
    // The Unbinder is kept so that onDestroyView can detach the button listeners; its unbind
    // throws if called a second time.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Notifies the activity before calling dismiss().
   */
  void onRedeemWhenNearStoreClick() {
    ((Listener) getActivity()).onRedeemWhenNearStore();
    dismiss();
  }

  /**
   * The host activity must implement Listener, or this cast throws ClassCastException; the same
   * holds for the other two handlers.
   */
  void onNotInterestedInPrizeClick() {
    ((Listener) getActivity()).onNotInterestedInPrize();
    dismiss();
  }

  void onKnowAboutProductClick() {
    ((Listener) getActivity()).onKnowAboutProduct();
    // dismiss comes after the callback, so getActivity is read while the fragment is still
    // attached.
    dismiss();
  }
}
