/*
 * Looks up the icon, content and date views of a SpinAdapterDelegate row and stores them in its
 * view holder, then releases them on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SpinAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    private SpinAdapterDelegate.ViewHolder target;

    @UiThread
    public SpinAdapterDelegate$ViewHolder_ViewBinding(SpinAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // If an id is absent or its view is not the expected class, the lookup throws an error
        // that quotes the field description.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SpinAdapterDelegate.ViewHolder target = this.target;
        // Unbinding twice is an error: the first call clears target, and the second call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImageView = null;
        target.contentTextView = null;
        target.dateTextView = null;
    }
}
