/*
 * Connects EditWishlistDialog's three view fields to the inflated layout and routes taps on the
 * remove and save buttons to the dialog's handlers; unbind undoes all of it. Each lookup throws
 * IllegalStateException, with the description string in the message, if the id is missing or the
 * view has the wrong type.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.AddToWishlistView;
import butterknife.internal.Utils;

public class EditWishlistDialog_ViewBinding implements Unbinder {
    private EditWishlistDialog dialog;
    private View removeFromWishlistView;
    private View doneButtonView;

    public EditWishlistDialog_ViewBinding(EditWishlistDialog dialog, View view) {
        this.dialog = dialog;
        dialog.titleTextView = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTextView'", TextView.class);
        dialog.addToWishlistView = Utils.findRequiredViewAsType(view, R.id.view_add_to_wish_list, "field 'addToWishlistView'", AddToWishlistView.class);
        // The remove button is both a field and a click target, so it is found once as a View,
        // cast for the field, and kept for unbind.
        View view1 = Utils.findRequiredView(view, R.id.button_remove_from_wishlist, "field 'removeFromWishlistButton' and method 'onRemoveClick'");
        dialog.removeFromWishlistButton = Utils.castView(view1, R.id.button_remove_from_wishlist, "field 'removeFromWishlistButton'", Button.class);
        removeFromWishlistView = view1;
        view1.setOnClickListener(new RemoveClickListener(this, dialog));
        doneButtonView = Utils.findRequiredView(view, R.id.button_save, "method 'onDoneClick'");
        doneButtonView.setOnClickListener(new DoneClickListener(this, dialog));
    }

    @Override
    public void unbind() {
        EditWishlistDialog editWishlistDialog = this.dialog;
        // A null dialog means unbind already ran, so a second call throws.
        if (editWishlistDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;
        editWishlistDialog.titleTextView = null;
        editWishlistDialog.addToWishlistView = null;
        editWishlistDialog.removeFromWishlistButton = null;
        // Detaching the listeners stops late taps from reaching a dialog whose fields are now
        // null.
        this.removeFromWishlistView.setOnClickListener(null);
        this.removeFromWishlistView = null;
        this.doneButtonView.setOnClickListener(null);
        this.doneButtonView = null;
    }
}
