/*
 * Links RateDialog's seven view fields to the inflated layout and attaches a debouncing click
 * listener to the done control and to each of five reason views; unbind reverses that. All five
 * reason listeners call onReasonClick with the tapped view, so the dialog tells reasons apart by
 * the TextView it receives, not by which listener fired. A missing id or a wrong view type throws
 * IllegalStateException with the description string in its message.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.allelix.whatchubuy.R;
import butterknife.internal.Utils;

public class RateDialog_ViewBinding implements Unbinder {
    private RateDialog dialog;
    /**
     * Click targets kept only so unbind can detach their listeners; the dialog has no fields for
     * them.
     */
    private View ratingDoneView;
    private View inappropriateListingView;
    private View notAsDescribedView;
    private View blurredImageView;
    private View notAvailableView;
    private View otherReasonView;

    public RateDialog_ViewBinding(RateDialog dialog, View view) {
        this.dialog = dialog;
        // Field lookups run before any listener is attached, so a layout missing one of these ids
        // fails without wiring anything.
        dialog.contentViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
        dialog.actionTextView = Utils.findRequiredViewAsType(view, R.id.text_rate_action, "field 'actionTextView'", TextView.class);
        dialog.currentRatingTextView = Utils.findRequiredViewAsType(view, R.id.text_current_rating, "field 'currentRatingTextView'", TextView.class);
        dialog.ratingViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_rate, "field 'ratingViewGroup'", ViewGroup.class);
        dialog.ratingBar = Utils.findRequiredViewAsType(view, R.id.rating_bar_editable, "field 'ratingBar'", RatingBar.class);
        dialog.explanationViewGroup = Utils.findRequiredViewAsType(view, R.id.layout_explanation, "field 'explanationViewGroup'", ViewGroup.class);
        dialog.reasonEditText = Utils.findRequiredViewAsType(view, R.id.edit_reason, "field 'reasonEditText'", EditText.class);
        // The description names only the handler method, since these views have no dialog field;
        // that text appears in the exception if the id is missing.
        ratingDoneView = Utils.findRequiredView(view, R.id.text_rating_done, "method 'onRatingDoneClick'");
        ratingDoneView.setOnClickListener(new RatingDoneClickListener(this, dialog));
        // Each reason view gets its own listener instance, and each of them forwards to the same
        // onReasonClick.
        inappropriateListingView = Utils.findRequiredView(view, R.id.text_innapropriate_listing, "method 'onReasonClick'");
        inappropriateListingView.setOnClickListener(new InappropriateListingClickListener(this, dialog));
        notAsDescribedView = Utils.findRequiredView(view, R.id.text_item_not_as_described, "method 'onReasonClick'");
        notAsDescribedView.setOnClickListener(new NotAsDescribedClickListener(this, dialog));
        blurredImageView = Utils.findRequiredView(view, R.id.text_blurred_image, "method 'onReasonClick'");
        blurredImageView.setOnClickListener(new BlurredImageClickListener(this, dialog));
        notAvailableView = Utils.findRequiredView(view, R.id.text_item_not_available, "method 'onReasonClick'");
        notAvailableView.setOnClickListener(new NotAvailableClickListener(this, dialog));
        otherReasonView = Utils.findRequiredView(view, R.id.text_other_reason, "method 'onReasonClick'");
        otherReasonView.setOnClickListener(new OtherReasonClickListener(this, dialog));
    }

    @Override
    public void unbind() {
        RateDialog rateDialog = this.dialog;
        // A null dialog means unbind already ran, so a second call throws.
        if (rateDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the dialog reference first makes any repeat call hit the guard above. Nulling
        // every field then stops the dialog from holding the old view tree.
        this.dialog = null;
        rateDialog.contentViewGroup = null;
        rateDialog.actionTextView = null;
        rateDialog.currentRatingTextView = null;
        rateDialog.ratingViewGroup = null;
        rateDialog.ratingBar = null;
        rateDialog.explanationViewGroup = null;
        rateDialog.reasonEditText = null;
        // Each listener is removed before its view reference is dropped, so late taps cannot call
        // into a dialog whose fields are now null.
        this.ratingDoneView.setOnClickListener(null);
        this.ratingDoneView = null;
        this.inappropriateListingView.setOnClickListener(null);
        this.inappropriateListingView = null;
        this.notAsDescribedView.setOnClickListener(null);
        this.notAsDescribedView = null;
        this.blurredImageView.setOnClickListener(null);
        this.blurredImageView = null;
        this.notAvailableView.setOnClickListener(null);
        this.notAvailableView = null;
        this.otherReasonView.setOnClickListener(null);
        this.otherReasonView = null;
    }
}
