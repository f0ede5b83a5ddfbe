/*
 * Shows a wishlist form inside a BottomSheetDialog for one of three kinds of entry (an item, a
 * saved offer or a keyword search) and reports the result to the host activity. A factory method
 * stores the kind, the id or keywords, and any existing Details in the arguments. onCreateView
 * binds the views, and onViewCreated fills them from those Details. The done and remove handlers
 * read the kind back to choose which EditWishlistListener callback runs. The view fields are
 * usable only between onCreateView and onDestroyView, which unbinds them.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.presentation.dialogs.BottomSheetDialog;
import com.allelix.whatchubuy.presentation.widgets.AddToWishlistView;

public class EditWishlistDialog extends AppCompatDialogFragment {

    /**
     * Distinct tags for the three kinds, stored under ITEM_TYPE and matched in both switches. None
     * of them is 0, so arguments without ITEM_TYPE match no case.
     */
    private static final int TYPE_ITEM = 692;
    private static final int TYPE_OFFER = 520;
    private static final int TYPE_KEYWORDS = 319;

    /**
     * Argument keys shared by the factory methods and the private getters below.
     */
    private static final String WISH_LIST = "WISH_LIST";
    private static final String ITEM_TYPE = "ITEM_TYPE";
    private static final String ITEM_ID = "ITEM_ID";
    private static final String KEYWORDS = "KEYWORDS";
    private Unbinder unbinder;

    TextView titleTextView;

    AddToWishlistView addToWishlistView;

    Button removeFromWishlistButton;

    /**
     * Item and offer factories store a numeric id, while the keywords factory stores a string
     * instead, so ITEM_ID is absent for keywords and KEYWORDS is absent otherwise. The Details may
     * be null for an entry that has none yet.
     */
    public static EditWishlistDialog newForItem(long itemId, Details wishlistItem) {
        Bundle args = new Bundle();
        args.putParcelable(WISH_LIST, wishlistItem);
        args.putInt(ITEM_TYPE, TYPE_ITEM);
        args.putLong(ITEM_ID, itemId);

        EditWishlistDialog fragment = new EditWishlistDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newForItem but tagged TYPE_OFFER, so Done and Remove reach the offer callbacks.
     */
    public static EditWishlistDialog newForSavedItem(long offerId, Details wishlistOffer) {
        Bundle args = new Bundle();
        args.putParcelable(WISH_LIST, wishlistOffer);
        args.putInt(ITEM_TYPE, TYPE_OFFER);
        args.putLong(ITEM_ID, offerId);

        EditWishlistDialog fragment = new EditWishlistDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No id is stored here; the keyword callbacks receive the keywords string as their key.
     */
    public static EditWishlistDialog newForKeywords(String keywords, Details wishlistKeywords) {
        Bundle args = new Bundle();
        args.putParcelable(WISH_LIST, wishlistKeywords);
        args.putInt(ITEM_TYPE, TYPE_KEYWORDS);
        args.putString(KEYWORDS, keywords);

        EditWishlistDialog fragment = new EditWishlistDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These getters need the arguments set by a factory method. For keywords, ITEM_ID is absent
     * and Bundle returns 0, but no keyword path reads it.
     */
    private long getItemId() {
        return getArguments().getLong(ITEM_ID);
    }

    private int getItemType() {
        return getArguments().getInt(ITEM_TYPE);
    }

    private String getKeywords() {
        return getArguments().getString(KEYWORDS);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment places the returned view itself.
        View content = inflater.inflate(R.layout.dialog_edit_wishlist, container, false);
        // ButterKnife.bind builds EditWishlistDialog_ViewBinding, which fills the view fields and
        // wires the remove and save clicks. The returned Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, content);

        return content;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners. A second unbind on the same binding throws
        // IllegalStateException, so each bind must pair with exactly one unbind.
        unbinder.unbind();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Replaces the default dialog window with a BottomSheetDialog using this fragment's theme;
        // the view from onCreateView becomes its content.
        return new BottomSheetDialog(getContext(), getTheme());
    }

    /**
     * Sends the current form values to the host. If the host does not implement
     * EditWishlistListener, the input is dropped without notice, and dismiss() runs either way.
     */
    void onDoneClick() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof EditWishlistListener) {
            EditWishlistListener listener = (EditWishlistListener) activity;

            // Every branch reads the same three form values. An ITEM_TYPE outside the three tags
            // reaches no case, so nothing is sent but the dialog still closes.
            switch (getItemType()) {
                case TYPE_ITEM:
                    listener.onItemWishlistSaved(getItemId(), addToWishlistView.isPublicItemChecked(), addToWishlistView.getDesire(), addToWishlistView.getNotes());
                    break;
                case TYPE_OFFER:
                    listener.onOfferWishlistSaved(getItemId(), addToWishlistView.isPublicItemChecked(), addToWishlistView.getDesire(), addToWishlistView.getNotes());
                    break;
                case TYPE_KEYWORDS:
                    listener.onKeywordsWishlistSaved(getKeywords(), addToWishlistView.isPublicItemChecked(), addToWishlistView.getDesire(), addToWishlistView.getNotes());
                    break;
            }
        }
        dismiss();
    }

    void onRemoveClick() {
        final FragmentActivity activity = getActivity();
        if (activity instanceof EditWishlistListener) {
            EditWishlistListener listener = (EditWishlistListener) activity;

            // Removal sends only the identifier (id or keywords) and reads no form values.
            switch (getItemType()) {
                case TYPE_ITEM:
                    listener.onItemWishlistRemoved(getItemId());
                    break;
                case TYPE_OFFER:
                    listener.onOfferWishlistRemoved(getItemId());
                    break;
                case TYPE_KEYWORDS:
                    listener.onKeywordsWishlistRemoved(getKeywords());
                    break;
            }
        }
        dismiss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after binding, so the fields filled by EditWishlistDialog_ViewBinding are
        // non-null here.
        addToWishlistView.setPublicItemColor(R.color.blue);
        addToWishlistView.setNotesEditTextBackground(R.drawable.bg_edit_blue);

        // AppCompatResources loads the icon so vector drawables resolve on older platform
        // versions. It is drawn left of the button text at its intrinsic size.
        Drawable removeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(getContext(), R.drawable.ic_delete);
        removeFromWishlistButton.setCompoundDrawablesWithIntrinsicBounds(removeIcon, null, null, null);

        // WISH_LIST can be null if no details for this wishlist yet.
        final Details wishlist = getArguments().getParcelable(WISH_LIST);
        // Without Details, the form keeps the values AddToWishlistView starts with, the title says
        // add, and Remove is hidden because there is nothing to remove.
        if (wishlist == null) {
            titleTextView.setText(R.string.dialog_wishlist_add);
            removeFromWishlistButton.setVisibility(View.GONE);
            return;
        }

        titleTextView.setText(R.string.dialog_wishlist_edit);
        removeFromWishlistButton.setVisibility(View.VISIBLE);
        // The public switch is on only when visibility is 0; for example, a visibility of 1 leaves
        // it off. Desire and notes are copied across unchanged.
        addToWishlistView.setPublicItem(wishlist.getVisibility() == 0);
        addToWishlistView.setDesire(wishlist.getDesire());
        addToWishlistView.setNotes(wishlist.getNotes());
    }

    /**
     * Uses the class name as the fragment tag, so the shown dialog can be found again under that
     * tag.
     */
    public void showIn(FragmentActivity activity) {
        show(activity.getSupportFragmentManager(), EditWishlistDialog.class.getName());
    }

    /**
     * Host activities implement this to receive results. Each done or remove tap calls at most one
     * method, chosen by the stored kind, and none if the activity does not implement the
     * interface.
     */
    public interface EditWishlistListener {

        void onItemWishlistSaved(long itemId, boolean shouldShowItem, int desire, String notes);

        void onItemWishlistRemoved(long itemId);

        void onOfferWishlistSaved(long offerId, boolean shouldShowItem, int desire, String notes);

        void onOfferWishlistRemoved(long offerId);

        void onKeywordsWishlistSaved(String keywords, boolean shouldShowItem, int desire, String notes);

        void onKeywordsWishlistRemoved(String keywords);
    }
}
