/*
 * Assigns an ImageFragment's image view and error text from the inflated layout and nulls them
 * again on unbind.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.details.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ImageFragment_ViewBinding implements Unbinder {

    private ImageFragment target;

    public ImageFragment_ViewBinding(final ImageFragment target, View source) {
        this.target = target;

        // Fails with an exception that names the field if the id is absent or the view has another
        // type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image_submitted, "field 'imageView'", ImageView.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ImageFragment target = this.target;
        // A second unbind throws; the target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.errorTextView = null;
    }
}
