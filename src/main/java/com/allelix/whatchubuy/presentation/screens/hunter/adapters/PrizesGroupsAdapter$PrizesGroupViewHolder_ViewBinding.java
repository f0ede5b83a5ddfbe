/*
 * Binds the level text, item count text and arrow image of a PrizesGroupViewHolder to views in its
 * item layout by id and type, and nulls them again in unbind(). A null target means unbind() has
 * already run, so a second call throws IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class PrizesGroupsAdapter$PrizesGroupViewHolder_ViewBinding implements Unbinder {
    private PrizesGroupsAdapter.PrizesGroupViewHolder target;

    public PrizesGroupsAdapter$PrizesGroupViewHolder_ViewBinding(PrizesGroupsAdapter.PrizesGroupViewHolder target, View source) {
        this.target = target;

        // Each lookup fails if its id is missing from item_prize_group or names a view of another
        // type.
        target.levelTextView = Utils.findRequiredViewAsType(source, R.id.text_level, "field 'levelTextView'", TextView.class);
        target.itemsCount = Utils.findRequiredViewAsType(source, R.id.text_items_count, "field 'itemsCount'", TextView.class);
        target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.image_arrow, "field 'arrowImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PrizesGroupsAdapter.PrizesGroupViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.levelTextView = null;
            target.itemsCount = null;
            target.arrowImageView = null;
        }
    }
}
