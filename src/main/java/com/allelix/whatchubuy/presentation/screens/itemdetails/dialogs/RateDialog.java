/*
 * Holds the rating dialog's seven view references, which RateDialog_ViewBinding fills and clears,
 * and the two handlers its listeners call: one for the done control and one shared by every reason
 * view.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;

public class RateDialog extends AppCompatDialogFragment {

    ViewGroup contentViewGroup;

    TextView actionTextView;

    TextView currentRatingTextView;

    ViewGroup ratingViewGroup;

    RatingBar ratingBar;

    ViewGroup explanationViewGroup;

    EditText reasonEditText;

    void onRatingDoneClick() {
        throw null;
    }

    void onReasonClick(TextView reason) {
        throw null;
    }

}
