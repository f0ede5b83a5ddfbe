/*
 * Shows listings as pins on a map, with a matching horizontal list and a load-more button, all
 * redrawn from the presenter's view model in render. markerProducts maps each pin to its listing
 * id, and selectedMarker tracks the green pin. A marker click swaps the pin icons and reports the
 * selection to the presenter. It also sets ignoreCameraMove so the next render leaves the map
 * alone. Each MapView lifecycle callback is forwarded from the matching fragment callback.
 */
package com.allelix.whatchubuy.presentation.screens.listings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.MapOverlays;
import com.allelix.whatchubuy.common.recycler.scroll.ProductScrollListener;
import com.allelix.whatchubuy.uimodel.ListingModel;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.adapters.listings.ListingsHorizontalAdapter;
import com.allelix.whatchubuy.presentation.screens.listings.animation.ViewFader;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapPresenter;
import com.allelix.whatchubuy.presentation.screens.listings.contract.ListingsMapView;
import com.allelix.whatchubuy.presentation.screens.listings.filter.ListingsMapViewModel;
import com.allelix.whatchubuy.presentation.widgets.LoadMoreButton;
import com.allelix.whatchubuy.util.checks.BooleanOrder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dagger.android.support.AndroidSupportInjection;

public class ListingsMapFragment extends BaseFragment implements ListingsMapView {

    /**
     * Taps open details through the presenter, and the second callback passes a listing id to
     * presenter.selectItem, the same call a marker click makes.
     */
    private final ListingsHorizontalAdapter adapter = new ListingsHorizontalAdapter(
            item -> this.presenter.onItemClick(item.getItemId(), item.getListingId()),
            id -> this.presenter.selectItem(id));

    /**
     * The four view fields are filled by ListingsMapFragment_ViewBinding, and presenter is filled
     * by MapPresenterInjector.
     */
    MapView mapView;

    RecyclerView productsRecyclerView;

    LoadMoreButton loadMoreButton;

    ImageView arrowImageView;

    ListingsMapPresenter presenter;

    private ViewFader arrowController;

    /**
     * Markers on the map mapped to the listing ids they show.
     */
    private Map<Marker, Long> markerProducts = new HashMap<>();

    /**
     * The pin currently drawn green, set in addMarker and moveMarkerToSelected.
     */
    private Marker selectedMarker;
    /**
     * Set by a marker click and cleared by the next renderMap, which then skips exactly one map
     * redraw.
     */
    private boolean ignoreCameraMove;
    /**
     * True only when the saved state came from a configuration change. It suppresses the camera
     * animation on the first draw afterwards and is then cleared.
     */
    private boolean wasRotated;

    public static ListingsMapFragment newInstance() {
        return new ListingsMapFragment();
    }

    private void setupLoadMore() {
        // The button calls presenter.loadMore directly.
        loadMoreButton.setClickListener(presenter::loadMore);
    }

    private void setupMap() {
        mapView.getMapAsync(googleMap -> {
            // The My Location layer needs location permission already granted when this callback
            // runs.
            googleMap.setMyLocationEnabled(true);
            // Sets a floor on how far the map can zoom out.
            googleMap.setMinZoomPreference(6.5f);
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.setOnMarkerClickListener(marker -> {
                // Clicking the pin that is already green skips the icon swap and selection.
                if (marker == null || marker.equals(selectedMarker)) {
                    return false;
                }

                // Set before selecting, so the render triggered after selection does not clear the
                // map and undo the icon swap.
                ignoreCameraMove = true;
                // Turns the old green pin back to a plain pin first, so at most one pin ends up
                // green.
                reselectMarker(googleMap);

                // Pins not in markerProducts are only deselected, because moveMarkerToSelected
                // unboxes the mapped id and needs the key to be there.
                if (markerProducts.containsKey(marker)) {
                    long productId = moveMarkerToSelected(googleMap, marker);
                    presenter.selectItem(productId);
                }

                // Returning false keeps the map's default marker handling: the camera moves to the
                // marker and its info window is shown.
                return false;
            });
        });
    }

    private void setupProductList() {
        arrowController = new ViewFader(arrowImageView);

        // Scroll events hide the arrow or, through toggleArrow, show it again until the list
        // reaches its bottom.
        productsRecyclerView.addOnScrollListener(new ProductScrollListener(getResources(), arrowController::hide, this::toggleArrow));
        // Orientation 0 is DividerItemDecoration.HORIZONTAL, which suits a list laid out sideways.
        productsRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        productsRecyclerView.setAdapter(adapter);
    }

    private void toggleArrow(boolean isAtBottom) {
        if (isAtBottom) arrowController.hide();
        else arrowController.show();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injected before super and before any setup, because setupLoadMore reads presenter.
        AndroidSupportInjection.inject(this);
        super.onActivityCreated(savedInstanceState);
        setupLoadMore();
        setupMap();
        setupProductList();
        // Attached last, so the first render finds the map, list and button ready.
        presenter.attach(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_products_map, container, false);

        // Reads the flag written by onSaveInstanceState, and stays false on a fresh start.
        if (savedInstanceState != null) {
            wasRotated = savedInstanceState.getBoolean("WAS_ROTATED");
        }

        MapView mapView = view.findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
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
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Records whether the activity is being recreated, so the restored fragment keeps the map
        // where it was instead of re-framing the pins.
        outState.putBoolean("WAS_ROTATED", getActivity().isChangingConfigurations());
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Removes the old key before redrawing, because redrawMarker returns a new Marker object that
     * has to take the old one's place in the map.
     */
    private long moveMarkerToSelected(GoogleMap googleMap, Marker marker) {
        long productId = markerProducts.get(marker);
        markerProducts.remove(marker);
        selectedMarker = redrawMarker(googleMap, marker, MapOverlays.greenPinMarkerOptions(getActivity()));
        markerProducts.put(selectedMarker, productId);
        return productId;
    }

    /**
     * Does nothing when no pin is selected or the selected pin is no longer mapped. selectedMarker
     * still points to the removed marker until moveMarkerToSelected replaces it.
     */
    private void reselectMarker(GoogleMap googleMap) {
        if (selectedMarker != null && markerProducts.containsKey(selectedMarker)) {
            long selectedProductId = markerProducts.get(selectedMarker);
            markerProducts.remove(selectedMarker);
            BitmapDescriptor icon = MapOverlays.pinMarkerOptions(getActivity());
            Marker newMarker = redrawMarker(googleMap, selectedMarker, icon);
            markerProducts.put(newMarker, selectedProductId);
        }
    }

    /**
     * When the model has a radius, the list scrolls to the selected listing. For example, a
     * selected position of 4 smooth-scrolls item 4 into view.
     */
    private void updateProducts(ListingsMapViewModel viewModel) {
        adapter.setItems(viewModel.getListings());
        if (viewModel.hasRadius()) {
            int index = viewModel.getSelectedListingPosition();
            productsRecyclerView.smoothScrollToPosition(index);
        }
    }

    @Override
    public void render(ListingsMapViewModel viewModel) {
        renderMap(viewModel);
        updateProducts(viewModel);
        // The button receives the loading state, the count shown so far and whether more pages
        // remain.
        int loaded = viewModel.getListings().size();
        loadMoreButton.setData(viewModel.isLoading(), loaded, !viewModel.isAllDataLoaded());
    }

    private void renderMap(ListingsMapViewModel viewModel) {
        // Only the map is skipped: updateProducts and the button still update on this render.
        if (ignoreCameraMove) {
            ignoreCameraMove = false;
            return;
        }

        // Wipes every pin and overlay before drawing the model's listings again.
        mapView.getMapAsync(googleMap -> {
            googleMap.clear();
            drawProducts(googleMap, viewModel);
        });
    }

    @Override
    public void openItemDetails(long itemId, long listingId, String location) {
        ItemDetailsActivity.startWithLocation(requireContext(), itemId, listingId, location);
    }

    /**
     * Sorts a copy, so the view model's list keeps its order. Collections.sort is stable, so
     * listings with the same isSelected value keep their relative order.
     */
    private List<ListingModel> sortByAvailability(List<ListingModel> items) {
        List<ListingModel> sorted = new ArrayList<>(items);
        Collections.sort(sorted, (o1, o2) -> BooleanOrder.compare(o1.isSelected(), o2.isSelected()));
        return sorted;
    }

    /**
     * Draws a new marker at the old position with the given icon and removes the old one. Callers
     * must re-key markerProducts with the returned marker.
     */
    private Marker redrawMarker(GoogleMap googleMap, Marker marker, BitmapDescriptor icon) {
        marker.remove();
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(marker.getPosition());
        markerOptions.icon(icon);
        return googleMap.addMarker(markerOptions);
    }

    /**
     * Defers framing until the next global layout, because bounds with padding cannot be applied
     * to a map that has no size yet.
     */
    private void animateWhenLaidOut(GoogleMap googleMap, LatLngBounds bounds) {
        mapView.getViewTreeObserver().addOnGlobalLayoutListener(new MapLayoutListener(this, googleMap, bounds));
    }

    private void drawProducts(GoogleMap googleMap, ListingsMapViewModel viewModel) {
        List<ListingModel> listings = viewModel.getListings();
        // LatLngBounds.Builder.build throws when no point was included, so an empty list stops
        // here with the map already cleared.
        if (listings.isEmpty()) return;

        markerProducts.clear();
        // Rebuilds markerProducts from scratch as the pins are added, and their positions form the
        // bounds.
        LatLngBounds bounds = buildBounds(googleMap, sortByAvailability(listings)).build();
        // The area overlay is drawn around the centre of all pins, using the model's radius.
        googleMap.addPolygon(MapOverlays.circleOptions(getActivity(), bounds.getCenter(), viewModel.getRadius()));
        // The camera is framed only on a fresh draw without a radius.
        if (!wasRotated && !viewModel.hasRadius()) {
            // A width and height of 0 mean the MapView has not been laid out yet.
            if (mapView.getWidth() == 0 && mapView.getHeight() == 0) {
                animateWhenLaidOut(googleMap, bounds);
            } else {
                animateCamera(googleMap, bounds);
            }
        }

        // Cleared after any non-empty draw, so only the first draw after recreation keeps the
        // camera still.
        wasRotated = false;
    }

    /**
     * Each listing gets a marker whose id goes into markerProducts and whose position widens the
     * bounds.
     */
    private LatLngBounds.Builder buildBounds(GoogleMap googleMap, List<ListingModel> listings) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (ListingModel listing : listings) {

            Marker marker = addMarker(googleMap, listing);
            markerProducts.put(marker, listing.getListingId());
            builder.include(marker.getPosition());
        }
        return builder;
    }

    /**
     * Package-private so MapLayoutListener can call it once layout is done. The padding keeps edge
     * pins away from the map border.
     */
    void animateCamera(GoogleMap googleMap, LatLngBounds bounds) {
        int padding = getActivity().getResources().getDimensionPixelOffset(R.dimen.padding_large);
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    private Marker addMarker(GoogleMap googleMap, ListingModel listing) {
        FragmentActivity activity = getActivity();

        // Selected listings get the green pin, and all others get the plain pin.
        BitmapDescriptor icon = listing.isSelected() ?
                MapOverlays.greenPinMarkerOptions(activity) :
                MapOverlays.pinMarkerOptions(activity);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(listing.getLocation());
        markerOptions.icon(icon);
        Marker marker = googleMap.addMarker(markerOptions);

        // If several listings are selected, the one drawn last becomes selectedMarker.
        if (listing.isSelected()) selectedMarker = marker;
        return marker;
    }
}
