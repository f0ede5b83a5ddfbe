package com.allelix.whatchubuy.presentation.screens.wishlists.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.dialogs.BottomSheetDialog;

/**
 * Bottom-sheet dialog that asks for an item name and passes it to the hosting activity.
 */
public class AddToWishlistDialog extends AppCompatDialogFragment {

    EditText itemNameEditText;

    private Unbinder unbinder;

    /**
     * Creates a new instance of this Dialog Fragment.
     *
     * @return New instance of this dialog.
     */
    public static AddToWishlistDialog newInstance() {
        return new AddToWishlistDialog();
    }

    private String getItemName() {
        // Surrounding whitespace is removed, so a name of only spaces counts as empty.
        return itemNameEditText.getText()
                .toString()
                .trim();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), getTheme());
        return dialog;
    }

    /**
     * There is no empty check here, so the listener may receive an empty name.
     */
    void onAddMoreDetailsClick() {
        FragmentActivity activity = getActivity();
        // The activity is told only if it implements AddToWishlistListener; dismiss() runs either way.
        if (activity instanceof AddToWishlistListener) {
            AddToWishlistListener listener = (AddToWishlistListener) activity;
            listener.onAddMoreDetails(getItemName());
        }

        dismiss();
    }

    void onAddToWishlistClick() {
        // An empty name shows a toast and returns before the listener or dismiss() is reached.
        if (TextUtils.isEmpty(getItemName())) {
            Toast.makeText(getContext(), R.string.dialog_wishlist_please_type_item_name,
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof AddToWishlistListener) {
            AddToWishlistListener listener = (AddToWishlistListener) activity;
            listener.onAddToWishlist(getItemName());
        }

        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_to_wishlist, container, false);
        // Kept so onDestroyView can clear the bindings made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Assumes onCreateView ran for this view. A second unbind on the same binding throws.
        unbinder.unbind();
    }

    /**
     * Shows the dialog in the activity given.
     *
     * @param activity The activity to show
     *                 the dialog in.
     */
    public void showIn(FragmentActivity activity) {
        // The class name is used as the fragment tag.
        show(activity.getSupportFragmentManager(), AddToWishlistDialog.class.getName());
    }


    /**
     * Implemented by the hosting activity to receive the typed name.
     */
    public interface AddToWishlistListener {

        void onAddToWishlist(String itemName);

        void onAddMoreDetails(String itemName);

    }

}
