/*
 * Binds the activity's layout views to its fields and wires two click targets. The constructor
 * looks up each view by id in source, casts it and stores it on the target. text_more_locations is
 * both a field and a click target, while button_ok is only a click target routed to onOkClick.
 * Both clickable views are kept here so unbind can remove their listeners after setting every
 * bound field back to null.
 */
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

public class ItemDetailsActivity_ViewBinding implements Unbinder {

    /**
     * Becomes null in unbind, which also marks the binding as already cleared.
     */
    private ItemDetailsActivity target;

    /**
     * Kept only so unbind can clear their click listeners; the activity has no field for the OK
     * button.
     */
    private View seeMoreLocationsView;
    private View okButtonView;

    public ItemDetailsActivity_ViewBinding(final ItemDetailsActivity target,
            View source) {
        this.target = target;

        // The findRequired helpers raise an exception quoting the description text when an id is
        // missing or its view has the wrong type, so each id used here must exist in the layout.
        target.appBarLayout = Utils.findRequiredViewAsType(source,
                R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_collapsing, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source,
                R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.errorViewGroup = Utils.findRequiredViewAsType(source,
                R.id.layout_error, "field 'errorViewGroup'", ViewGroup.class);
        target.errorTextView = Utils.findRequiredViewAsType(source,
                R.id.text_error, "field 'errorTextView'", TextView.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source,
                R.id.scroll_nested, "field 'nestedScrollView'", NestedScrollView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source,
                R.id.layout_content, "field 'contentLayout'", ViewGroup.class);
        target.emptyImageView = Utils.findRequiredViewAsType(source,
                R.id.image_empty, "field 'emptyImageView'", ImageView.class);
        target.imageFlipper = Utils.findRequiredViewAsType(source,
                R.id.flipper_images, "field 'imageFlipper'", ImageFlipper.class);
        target.descriptionExpandableTextView = Utils.findRequiredViewAsType(source,
                R.id.text_description, "field 'descriptionExpandableTextView'", ExpandableTextView.class);
        // The touch interceptor and the divider are used as plain View, so no cast is needed.
        target.touchInterceptorView = Utils.findRequiredView(source,
                R.id.view_touch_interceptor, "field 'touchInterceptorView'");
        target.mapView = Utils.findRequiredViewAsType(source,
                R.id.map, "field 'mapView'", MapView.class);
        // This view is looked up once and used twice: it is cast into the field and also gets the
        // see-more listener, which is why the description names both uses.
        View view = Utils.findRequiredView(source,
                R.id.text_more_locations, "field 'seeMoreLocationsTextView' and method 'onSeeMoreLocationsClick'");
        target.seeMoreLocationsTextView = Utils.castView(view,
                R.id.text_more_locations, "field 'seeMoreLocationsTextView'", TextView.class);
        this.seeMoreLocationsView = view;
        view.setOnClickListener(new SeeMoreLocationsClickListener(this, target));

        target.dividerView = Utils.findRequiredView(source,
                R.id.view_divider, "field 'dividerView'");
        target.locationsRecyclerView = Utils.findRequiredViewAsType(source,
                R.id.recycler_locations, "field 'locationsRecyclerView'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source,
                R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        // The OK button only has its click bound; the click calls onOkClick, which finishes the
        // activity.
        this.okButtonView = Utils.findRequiredView(source,
                R.id.button_ok, "method 'onOkClick'");

        this.okButtonView.setOnClickListener(new OkClickListener(this, target));
    }

    @Override
    public void unbind() {
        final ItemDetailsActivity target = this.target;
        // A second unbind throws because target is already null.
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
        // Removing the listeners drops their references to the activity and this binding.
        this.seeMoreLocationsView.setOnClickListener(null);
        this.seeMoreLocationsView = null;
        this.okButtonView.setOnClickListener(null);
        this.okButtonView = null;
    }
}
