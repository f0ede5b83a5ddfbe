/*
 * Binds the logo, content and date views of an UploadSuccessfulAdapterDelegate row into its view
 * holder fields and nulls them when unbound.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class UploadSuccessfulAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    private UploadSuccessfulAdapterDelegate.ViewHolder target;

    @UiThread
    public UploadSuccessfulAdapterDelegate$ViewHolder_ViewBinding(UploadSuccessfulAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of the wrong class makes the lookup throw, and the message uses
        // the quoted field description.
        target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
        target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
        target.dateTextView = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'dateTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        UploadSuccessfulAdapterDelegate.ViewHolder target = this.target;
        // Calling unbind after the bindings are cleared throws, because target was set to null by
        // the earlier call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.logoImageView = null;
        target.contentTextView = null;
        target.dateTextView = null;
    }
}
