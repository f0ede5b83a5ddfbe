/*
 * Fills the ten view fields of WishlistsActivity from the activity_wishlists layout by id, with
 * each lookup required and cast to the field's type, and nulls them all again on unbind. No
 * listeners are set here, so the only thing unbind undoes is these fields. WishlistsActivity's
 * onCreate uses the toolbar, the list, the switcher and the actions, so those ids must exist in
 * the layout.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.wishlists.widget.WishlistAccessSwitcher;
import com.allelix.whatchubuy.presentation.screens.wishlists.widget.WishlistActions;

/**
 * Connects the layout's views to WishlistsActivity; unbind reverses it. No clicks are bound: the
 * activity listens to the switcher, the actions and the list itself.
 */
public class WishlistsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on that.
     */
    private WishlistsActivity target;

    /**
     * source is the view tree to search. Each findRequiredViewAsType throws when its id is missing
     * or the view is not of the given class, so a wrong layout fails here rather than later in
     * onCreate or showState.
     */
    public WishlistsActivity_ViewBinding(WishlistsActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.contentViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_wishlist_content, "field 'contentViewGroup'", ViewGroup.class);
        target.emptyViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'emptyViewGroup'", ViewGroup.class);
        target.userViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'userViewGroup'", ViewGroup.class);
        target.userImageView = Utils.findRequiredViewAsType(source, R.id.image_user, "field 'userImageView'", ImageView.class);
        target.userNameTextView = Utils.findRequiredViewAsType(source, R.id.text_user_name, "field 'userNameTextView'", TextView.class);
        // WishlistAccessSwitcher and WishlistActions are custom widgets, so these ids must be
        // those classes in the layout and not plain views, or the cast check throws.
        target.accessSwitcher = Utils.findRequiredViewAsType(source, R.id.switcher_access, "field 'accessSwitcher'", WishlistAccessSwitcher.class);
        target.wishlistRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_wishlist, "field 'wishlistRecyclerView'", RecyclerView.class);
        target.wishlistActions = Utils.findRequiredViewAsType(source, R.id.wishlist_actions, "field 'wishlistActions'", WishlistActions.class);
    }

    /**
     * A second call throws, because the first one clears target.
     */
    @Override
    public void unbind() {
        WishlistsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields is all that is needed, because the constructor set no listener that
        // would still reference the activity.
        target.toolbar = null;
        target.progressBar = null;
        target.contentViewGroup = null;
        target.emptyViewGroup = null;
        target.userViewGroup = null;
        target.userImageView = null;
        target.userNameTextView = null;
        target.accessSwitcher = null;
        target.wishlistRecyclerView = null;
        target.wishlistActions = null;
    }
}
