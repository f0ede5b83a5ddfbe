package com.allelix.whatchubuy.presentation.screens.itemdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.text.ExpandableTextView;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Binds the activity's view fields and two click handlers; unbind undoes both. Every id here must
 * exist in activity_item_details.
 */
public class ItemDetailsActivity_ViewBinding implements Unbinder {

    private ItemDetailsActivity target;

    private View seeMoreLocationsView;
    private View okButtonView;

    public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target,
            View source) {
        this.target = target;

        target.appBarLayout = Utils.b(source,
                R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.b(source,
                R.id.layout_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.b(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.errorViewGroup = Utils.b(source,
                R.id.layout_error, "field 'errorViewGroup'", ViewGroup.class);
        target.errorTextView = Utils.b(source,
                R.id.text_error, "field 'errorTextView'", TextView.class);
        target.nestedScrollView = Utils.b(source,
                R.id.scroll_nested, "field 'nestedScrollView'", NestedScrollView.class);
        target.contentLayout = Utils.b(source,
                R.id.layout_content, "field 'contentLayout'", ViewGroup.class);
        target.emptyImageView = Utils.b(source,
                R.id.image_empty, "field 'emptyImageView'", ImageView.class);
        target.imageFlipper = Utils.b(source,
                R.id.flipper_images, "field 'imageFlipper'", ImageFlipper.class);
        target.descriptionExpandableTextView = Utils.b(source,
                R.id.text_description, "field 'descriptionExpandableTextView'", ExpandableTextView.class);
        target.touchInterceptorView = Utils.a(source,
                R.id.view_touch_interceptor, "field 'touchInterceptorView'");
        target.mapView = Utils.b(source,
                R.id.map, "field 'mapView'", MapView.class);
        // Kept so unbind can later remove its click listener.
        View view = Utils.a(source,
                R.id.text_more_locations, "field 'seeMoreLocationsTextView' and method 'onSeeMoreLocationsClick'");
        target.seeMoreLocationsTextView = Utils.a(view,
                R.id.text_more_locations, "field 'seeMoreLocationsTextView'", TextView.class);
        this.seeMoreLocationsView = view;
        view.setOnClickListener(new SeeMoreLocationsClickListener(this, target));

        target.dividerView = Utils.a(source,
                R.id.view_divider, "field 'dividerView'");
        target.locationsRecyclerView = Utils.b(source,
                R.id.recycler_locations, "field 'locationsRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.b(source,
                R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The OK button has no field on the activity; only this binding holds it.
        this.okButtonView = Utils.a(source,
                R.id.button_ok, "method 'onOkClick'");

        this.okButtonView.setOnClickListener(new OkClickListener(this, target));
    }

    @Override
    public void unbind() {
        final ItemDetailsActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.toolbar = null;
        target.errorViewGroup = null;
        target.errorTextView = null;
        target.nestedScrollView = null;
        target.contentLayout = null;
        target.emptyImageView = null;
        target.imageFlipper = null;
        target.descriptionExpandableTextView = null;
        target.touchInterceptorView = null;
        target.mapView = null;
        target.seeMoreLocationsTextView = null;
        target.dividerView = null;
        target.locationsRecyclerView = null;
        target.progressBar = null;
        // Removing the listeners stops these views from holding the activity through them.
        this.seeMoreLocationsView.setOnClickListener(null);
        this.seeMoreLocationsView = null;
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
    }
}
