/*
 * Dialog fragment with a transparent background, resized to the screen on each resume, and an
 * allow button. Every dismissal, whether from the button or otherwise, is reported to the host
 * activity when that activity implements DismissListener.
 */
package com.allelix.whatchubuy.presentation.screens.splash.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.DialogSizing;

public class LocationPermissionDialog extends AppCompatDialogFragment {
    private Unbinder unbinder;

    public interface DismissListener {
        void onDialogDismissed();
    }

    public static LocationPermissionDialog newInstance() {
        return new LocationPermissionDialog();
    }

    public void showIn(FragmentActivity activity) {
        // Showing commits a fragment transaction, which throws after state is saved. In that case
        // the dialog simply does not appear.
        if (!activity.getSupportFragmentManager().isStateSaved()) {
            show(activity.getSupportFragmentManager(), LocationPermissionDialog.class.getName());
        }
    }

    void onAllowClick() {
        // Dismissing while allowing state loss avoids the exception a plain dismiss raises after
        // state was saved.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        DialogSizing.makeBackgroundTransparent(getDialog());
        View root = inflater.inflate(R.layout.dialog_location_permission, container, false);
        this.unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is assigned in onCreateView. A second unbind throws, so this relies on one bind
        // per created view.
        this.unbinder.unbind();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FragmentActivity activity = getActivity();
        // onDismiss runs for every dismissal, so the listener also fires after an allow click.
        if (activity instanceof DismissListener) {
            ((DismissListener) activity).onDialogDismissed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing runs on each resume, when the dialog's window exists.
        DialogSizing.fitToScreen(getDialog());
    }
}
