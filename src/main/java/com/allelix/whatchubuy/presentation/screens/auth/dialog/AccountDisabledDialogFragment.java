/*
 * Shows a dialog built from the account-disabled layout whose OK button closes it. Callers create
 * it with newInstance() and display it through showIfNotShown(). That method looks up one fixed
 * fragment-manager tag, so calling it while a copy is already attached under that tag adds no
 * second dialog.
 */
package com.allelix.whatchubuy.presentation.screens.auth.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.R;

public class AccountDisabledDialogFragment extends AppCompatDialogFragment {

    /**
     * Single tag used both to look up and to add the dialog, so the duplicate check in
     * showIfNotShown only sees dialogs added through that method.
     */
    private static final String TAG = "com.allelix.whatchubuy.presentation.screens.auth.a.b";

    public static AccountDisabledDialogFragment newInstance() {
        return new AccountDisabledDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_account_disabled, container, false);
        view.findViewById(R.id.button_ok).setOnClickListener((v) -> dismiss());
        return view;
    }

    public void showIfNotShown(FragmentActivity activity) {
        // A non-null result means a dialog is already registered under TAG, and the call then does
        // nothing.
        if ((AccountDisabledDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(TAG) == null) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

}
