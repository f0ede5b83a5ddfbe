/*
 * Binds the search image, search text and posted-date text of a SearchesAdapterDelegate.ViewHolder
 * to views in its item layout by id and expected type, and clears them in unbind().
 * ButterKnife.bind in the holder's constructor creates this binding. unbind() nulls target first,
 * so a second call finds null and throws IllegalStateException.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SearchesAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    private SearchesAdapterDelegate.ViewHolder target;

    public SearchesAdapterDelegate$ViewHolder_ViewBinding(SearchesAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // The ids must exist in item_search with these view types, or the lookup fails while the
        // holder is being built.
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.image_search, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.text_search, "field 'searchTextView'", TextView.class);
        target.postedTextView = Utils.findRequiredViewAsType(source, R.id.text_posted, "field 'postedTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchesAdapterDelegate.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.searchImageView = null;
            target.searchTextView = null;
            target.postedTextView = null;
        }
    }
}
