/*
 * Shows a non-cancellable dialog with one line of text and is driven through the static toggle.
 * toggle looks the dialog up by a fixed fragment tag and does not create a new one while one is
 * found under that tag. It hides the dialog with dismissAllowingStateLoss, so hiding also works
 * after the activity has saved its state.
 */
package com.allelix.whatchubuy.presentation.dialogs.progress;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;

public class ProgressDialog extends AppCompatDialogFragment {

    /**
     * Shared by show and toggle, because adding and looking up the fragment must use the same tag.
     */
    private static final String TAG = "com.allelix.whatchubuy.presentation.dialogs.a.a";

    private static ProgressDialog newInstance(String text) {
        Bundle b = new Bundle();
        b.putString("TEXT", text);

        ProgressDialog popup = new ProgressDialog();
        popup.setArguments(b);
        return popup;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_progress, container, false);
        Bundle bundle = getArguments();

        // Without arguments, the text view keeps the layout's default text.
        if (bundle != null) {
            ((TextView) v.findViewById(R.id.text_text)).setText(bundle.getString("TEXT"));
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Stops the back key and outside taps from closing the dialog; only toggle with false
        // removes it.
        setCancelable(false);
    }

    public static void toggle(FragmentActivity ac, boolean isShowingMe, int descriptionRes) {
        ProgressDialog progressDialog = (ProgressDialog) ac.getSupportFragmentManager().findFragmentByTag(TAG);
        if (isShowingMe) {
            if (progressDialog == null) {
                String text = ac.getString(descriptionRes);
                ProgressDialog dialog = ProgressDialog.newInstance(text);
                dialog.show(ac);
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
    }

    private void show(FragmentActivity activity) {
        // Adds the dialog under TAG so that a later toggle call can find it.
        show(activity.getSupportFragmentManager(), TAG);
    }
}
