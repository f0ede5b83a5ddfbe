/*
 * Shows a dialog fragment with a single OK action. show adds it under a fixed tag, and
 * onCreateView inflates the layout and binds the OK button through ButterKnife; onDestroyView
 * releases that binding. onOkClick passes the activity to IntentHelpersKt.startAllelixGooglePlay
 * and then dismisses the dialog.
 */
package com.allelix.whatchubuy.presentation.dialogs.update;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;

public class UpdateNeededDialog extends DialogFragment {

  private static final String TAG = UpdateNeededDialog.class.getCanonicalName();

  public static void show(final FragmentActivity activity) {
    // Returns early if a fragment is already registered under TAG, so repeated calls don't stack a
    // second dialog.
    UpdateNeededDialog dialog = (UpdateNeededDialog) activity.getSupportFragmentManager()
        .findFragmentByTag(TAG);
    if (dialog != null) {
      return;
    }
    newInstance().show(activity.getSupportFragmentManager(), TAG);
  }

  private static UpdateNeededDialog newInstance() {
    return new UpdateNeededDialog();
  }

  private Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_update_needed, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  void onOkClick() {
    IntentHelpersKt.startAllelixGooglePlay(requireActivity());
    // Allowing state loss avoids the exception a plain dismiss throws once the activity has saved
    // its state.
    dismissAllowingStateLoss();
  }
}
