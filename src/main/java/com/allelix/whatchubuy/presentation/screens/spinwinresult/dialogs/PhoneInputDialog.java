/*
 * Collects a phone number in a dialog fragment. The view is inflated and bound in onCreateView,
 * which also asks for the soft keyboard. A submit click, routed through the generated binding,
 * passes the trimmed text to the host activity if that activity implements Listener, and then
 * dismisses the dialog.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;

public class PhoneInputDialog extends AppCompatDialogFragment  {

  public static final String FRAGMENT_TAG = PhoneInputDialog.class.getName();

  public interface Listener {
    void onPhoneNumberSubmitted(final String rawPhoneNumber);
  }

  EditText phoneEditText;

  private Unbinder unbinder;

  public static PhoneInputDialog newInstance() {
    return new PhoneInputDialog();
  }

  public void show(FragmentActivity activity) {
    show(activity.getSupportFragmentManager(), FRAGMENT_TAG);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.dialog_phone_input, container, false);
    unbinder = ButterKnife.bind(this, view);
    // Asks for the keyboard to be visible when the dialog window appears, so the user can type
    // without tapping the field first.
    getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding nulls phoneEditText and detaches the submit listener, so onSubmitClick can only
    // run while the view exists.
    unbinder.unbind();
  }

  void onSubmitClick() {
    FragmentActivity activity = getActivity();

    // A host that does not implement Listener is skipped rather than cast, and the dialog still
    // closes; trim turns "  555 0100 " into "555 0100", and blank input is passed on as an empty
    // string.
    if (activity instanceof Listener) {
      ((Listener)activity).onPhoneNumberSubmitted(phoneEditText.getText().toString().trim());
    }

    dismiss();
  }


}
