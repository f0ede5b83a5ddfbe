/*
 * Attaches the three views of a RatingChangedAdapterDelegate row to its view holder's fields, and
 * detaches them again on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class RatingChangedAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    private RatingChangedAdapterDelegate.ViewHolder target;

    @UiThread
    public RatingChangedAdapterDelegate$ViewHolder_ViewBinding(RatingChangedAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field given in the third argument if the row
        // has no view with that id or the view has another type.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        RatingChangedAdapterDelegate.ViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImageView = null;
        target.contentTextView = null;
        target.dateTextView = null;
    }
}
