/*
 * Connects MapStoreFragment to its layout: it looks up the container, map and address views and
 * wires the next and previous buttons to debounced listeners. unbind reverses every step, so the
 * fragment's view fields are null from then on.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.allelix.whatchubuy.R;

public class MapStoreFragment_ViewBinding implements Unbinder {
    private MapStoreFragment target;

    private View nextButton;
    private View previousButton;

    public MapStoreFragment_ViewBinding(final MapStoreFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type. The quoted text names the field in that message.
        target.containerViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'containerViewGroup'", ViewGroup.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.text_address, "field 'addressTextView'", TextView.class);
        nextButton = Utils.findRequiredView(source, R.id.button_next, "method 'onNextClick'");
        // The listener holds this binding and the fragment, and calls onNextClick on the fragment
        // when clicked.
        nextButton.setOnClickListener(new MapStoreNextListener(this, target));
        previousButton = Utils.findRequiredView(source, R.id.button_previous, "method 'onPreviousClick'");
        previousButton.setOnClickListener(new MapStorePreviousListener(this, target));
    }

    @Override
    public void unbind() {
        MapStoreFragment target = this.target;
        // target doubles as a bound flag, so a second call to unbind throws instead of acting on
        // views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.containerViewGroup = null;
        target.mapView = null;
        target.addressTextView = null;

        // Listeners are removed before the button references are dropped so the views no longer
        // reach the fragment through them.
        nextButton.setOnClickListener(null);
        nextButton = null;
        previousButton.setOnClickListener(null);
        previousButton = null;
    }
}
