/*
 * Binds the five view fields of a PrizesGroupsAdapter.PrizeViewHolder to views in its item layout
 * and later clears them. ButterKnife.bind in the holder's constructor creates this binding. The
 * constructor looks up each view by id and expected type, and passes the quoted field name for the
 * lookup's error message. unbind() nulls the fields and the stored target, so it works once and a
 * second call throws.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.text.ExpandableTextView;

public class PrizesGroupsAdapter$PrizeViewHolder_ViewBinding implements Unbinder {
    private PrizesGroupsAdapter.PrizeViewHolder target;

    public PrizesGroupsAdapter$PrizeViewHolder_ViewBinding(PrizesGroupsAdapter.PrizeViewHolder target, View source) {
        // Kept so unbind() can reach the same holder; once it is null, the bindings count as
        // cleared.
        this.target = target;

        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.text_description, "field 'descriptionTextView'", ExpandableTextView.class);
        target.prizesImageFlipper = Utils.findRequiredViewAsType(source, R.id.flipper_images, "field 'prizesImageFlipper'", ImageFlipper.class);
        target.sponsorImageView = Utils.findRequiredViewAsType(source, R.id.image_sponsor, "field 'sponsorImageView'", ImageView.class);
        target.sponsorViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_sponsor, "field 'sponsorViewGroup'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        PrizesGroupsAdapter.PrizeViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.titleTextView = null;
            target.descriptionTextView = null;
            target.prizesImageFlipper = null;
            target.sponsorImageView = null;
            target.sponsorViewGroup = null;
        }
    }
}
