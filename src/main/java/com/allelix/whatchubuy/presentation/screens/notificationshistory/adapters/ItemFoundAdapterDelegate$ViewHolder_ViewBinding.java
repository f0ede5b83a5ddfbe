/*
 * Binds the three views of an ItemFoundAdapterDelegate.ViewHolder to views found by id in the row
 * layout, and clears them again on unbind. The constructor runs when the holder calls
 * ButterKnife.bind. The target reference it keeps is what allows unbind to succeed exactly once.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ItemFoundAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    private ItemFoundAdapterDelegate.ViewHolder target;

    public ItemFoundAdapterDelegate$ViewHolder_ViewBinding(ItemFoundAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the quoted
        // field name appears in that error.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateTextView'", TextView.class);
    }

    /*
   unbind all bindings
  */
    @Override
    public void unbind() {
        ItemFoundAdapterDelegate.ViewHolder target = this.target;
        // The first unbind sets target to null, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImageView = null;
        target.contentTextView = null;
        target.dateTextView = null;
    }
}
