/*
 * Asks the user for one line of text in a dialog fragment and reports the outcome to the hosting
 * activity when it implements InputDialogListener. newInstance stores an id and a title in the
 * arguments. The id is echoed back with the trimmed text on OK, so one activity can tell several
 * inputs apart. The resultDelivered flag makes OK or Cancel report once, and it lets onDismiss
 * report a cancel only for other ways of closing.
 */
package com.allelix.whatchubuy.presentation.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;

public class InputDialog extends AppCompatDialogFragment {

  public static final String TAG = InputDialog.class.getName();

  TextView titleTextView;

  EditText editText;

  private Unbinder unbinder;

  private boolean resultDelivered;

  public static InputDialog newInstance(int inputId, String title) {
    Bundle args = new Bundle();

    args.putInt("INPUT_ID", inputId);
    args.putString("TITLE", title);

    InputDialog dialog = new InputDialog();
    dialog.setArguments(args);

    return dialog;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.dialog_input, container, false);
    // Binding fills titleTextView and editText and wires the buttons; the matching unbind in
    // onDestroyView releases them.
    unbinder = ButterKnife.bind(this, rootView);

    Bundle args = getArguments();

    titleTextView.setText(args.getString("TITLE"));

    /*shows the keyboard when the dialog opens*/
    getDialog()
        .getWindow()
        .setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        );

    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

    unbinder.unbind();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);

    FragmentActivity activity = getActivity();

    if (!resultDelivered && activity instanceof InputDialogListener) {
      InputDialogListener listener = (InputDialogListener) activity;

      // Runs when the dialog is dismissed without OK or Cancel, such as by the back key.
      listener.onInputCancelled();
    }
  }

  void onOkClick() {
    FragmentActivity activity = getActivity();

    // If the activity is not a listener, the tap is ignored and the dialog stays open.
    if (activity instanceof InputDialogListener) {
      InputDialogListener listener = (InputDialogListener) activity;

      // Example: typing "  red shoes " submits "red shoes" together with the id given to
      // newInstance.
      listener.onInputSubmitted(getInputId(), editText.getText().toString().trim());

      // Set before dismiss so that onDismiss does not also report a cancel.
      resultDelivered = true;
      dismiss();
    }
  }

  void onCancelClick() {
    FragmentActivity activity = getActivity();

    if (activity instanceof InputDialogListener) {
      InputDialogListener listener = (InputDialogListener) activity;

      listener.onInputCancelled();

      resultDelivered = true;
      dismiss();
    }
  }

  public int getInputId() {
    // Reads the arguments set by newInstance; a dialog created another way has none, and this call
    // then throws.
    return getArguments().getInt("INPUT_ID");
  }

  public void show(FragmentActivity fragmentManager) {
    show(fragmentManager.getSupportFragmentManager(), TAG);
  }

  public interface InputDialogListener {
    void onInputSubmitted(int id, String value);

    void onInputCancelled();
  }
}
