/*
 * Shows step 4 of the submission flow, where the user pans a map to a store's position and
 * confirms it. Each time the camera comes to rest, its centre goes to the presenter, which
 * geocodes it and calls showAddress back. showLocation moves the camera to a position the
 * presenter supplies. Next asks the presenter to confirm, which either opens one of two error
 * dialogs or hands the location and address to the activity through LocationHost. The activity
 * must implement both StepHost and LocationHost, and the fragment forwards its lifecycle callbacks
 * to the MapView.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.transition.TransitionManager;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HasStepNumber;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.StepHost;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel.MapStoreViewModel;

import dagger.android.support.AndroidSupportInjection;

public class MapStoreFragment extends BaseFragment implements MapStoreView, HasStepNumber {

    /**
     * MapStoreFragment_ViewBinding sets this field and unbind sets it back to null, so it is null
     * outside the bound view's lifetime.
     */
    MapView mapView;

    TextView addressTextView;

    ViewGroup containerViewGroup;

    /**
     * Set by MapStoreFragment_MembersInjector when AndroidSupportInjection.inject runs in
     * onActivityCreated.
     */
    MapStorePresenter presenter;

    public static MapStoreFragment newInstance() {
        return new MapStoreFragment();
    }

    /**
     * Throws ClassCastException if the activity does not implement LocationHost. It returns null
     * once the fragment is detached.
     */
    private LocationHost getLocationHost() {
        return (LocationHost)getActivity();
    }

    /**
     * Does nothing on its own. The presenter decides whether to show an error or call
     * confirmLocation.
     */
    void onNextClick() {

        presenter.confirm();
    }

    /**
     * Goes back directly without involving the presenter, so any address lookup still running is
     * simply left in place.
     */
    void onPreviousClick() {

        ((StepHost)getActivity()).goToPrevious();
    }

    @Override
    public int getStepNumber() {

        return 4;
    }

    @Override
    public void showAddress(MapStoreViewModel address) {

        // Animates the address text change inside the container. Views are laid out again after
        // the text updates.
        TransitionManager.beginDelayedTransition(containerViewGroup);
        addressTextView.setText(address.getAddress());
    }

    @Override
    public void showLocation(LatLon location) {

        // Converts the app's LatLon to the Maps LatLng before the async map callback runs, so the
        // callback captures an immutable value.
        final LatLng mapLocation = new LatLng(location.getLat(), location.getLon());
        mapView.getMapAsync(googleMap -> {

            // Zoom level 17 is fixed. Once this animation finishes, the camera-idle listener
            // reports the new centre to the presenter.
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mapLocation, 17));
        });
    }

    @Override
    public void confirmLocation(LatLon location, String address) {

        // Hands the validated pair to the activity. The presenter calls this only when the
        // location is set and the address is non-empty.
        getLocationHost().onLocationConfirmed(location, address);
    }

    @Override
    public void showLocationError() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.error_location_not_available);
        // The OK button only dismisses the dialog, and the user stays on this step.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {});

        builder.create().show();
    }

    @Override
    public void showAddressError() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.error);
        builder.setMessage(R.string.error_address_not_available);
        // Shown when confirm finds an empty address, for example after a pan clears it and the
        // lookup has not yet completed.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {});

        builder.create().show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MapView must receive onCreate with the saved state before it can show a map. Here it is
        // found by id from the inflated layout.
        View view = inflater.inflate(R.layout.fragment_map_store, container, false);
        ((MapView)view.findViewById(R.id.map)).onCreate(savedInstanceState);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // Injection comes before super and before any use of presenter, because the presenter
        // field is null until it runs.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        // Every time the camera stops moving, including after showLocation's animation, its target
        // becomes the presenter's current location and triggers a new address lookup.
        mapView.getMapAsync(googleMap -> googleMap.setOnCameraIdleListener(() -> {
            com.google.android.gms.maps.model.LatLng coordinates = googleMap.getCameraPosition().target;
            presenter.setLocation(new LatLon(coordinates.latitude, coordinates.longitude));
        }));
        ((StepHost)getActivity()).setProgressVisible(false);
        StatusBarUtils.adjustForStatusBar(mapView);
        // Attach comes last so the view callbacks it may trigger find the map and bound views
        // ready.
        presenter.attach(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle callback is passed to the MapView, which needs them to start, pause and
        // release its map rendering.
        mapView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed before super so mapView is still bound here. The presenter is
        // detached last, which clears its subscriptions and stops calls to this view.
        mapView.onDestroy();
        super.onDestroyView();
        presenter.detach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null check skips the map when its view has already been unbound, because state can
        // be saved after onDestroyView.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    /**
     * Must be implemented by the hosting activity. It receives the confirmed position and its
     * non-empty address.
     */
    public interface LocationHost {

        void onLocationConfirmed(LatLon location, String address);
    }
}
