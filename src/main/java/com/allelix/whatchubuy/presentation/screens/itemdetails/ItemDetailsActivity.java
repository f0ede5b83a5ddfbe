/*
 * Shows one item's details screen and renders an ItemDetailsModel from the presenter as one of
 * four states: loading, item removed, error, or content with images, title, description, a store
 * list and a map of numbered markers. The intent carries a listing id and, for physical-store
 * entry, an item id and location name. getDetailsRequest turns these into the StoreRequest the
 * presenter asks for. The presenter is attached last in onCreate and then drives the screen
 * through showState, openImages, showChat and showChatUnavailable. Clicks on store rows, images
 * and the see-more text go back to it, and every activity lifecycle callback is forwarded to the
 * embedded MapView.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.helpers.CustomTabsHelper;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.chat.channel.ChannelData;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.image.store.StoreType;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.adapters.ItemDetailsAdapter;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreRequest;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreSwitcherItem;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreWarningItem;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model2.ItemDetailsModel;
import com.allelix.whatchubuy.presentation.screens.itemdetails.view.BadgeRenderer;
import com.allelix.whatchubuy.presentation.screens.itemdetails.view.SpacingDecoration;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.text.ExpandableTextView;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Presenter calls arrive through the ItemDetailsView methods, and getLayoutResId supplies the
 * layout resource to the base class.
 */
public class ItemDetailsActivity extends BaseActivity implements ItemDetailsView {

    /**
     * Intent extra keys; the item id key matches the query parameter name that ItemIdIntentHelper
     * reads from a data uri.
     */
    private static final String EXTRA_ITEM_ID = "itemId";
    private static final String EXTRA_LISTING_ID = "listingId";
    private static final String EXTRA_LOCATION_NAME = "locationName";

    /**
     * The first callback reports a store row click to the presenter, the second starts map
     * navigation to the store's coordinates, and the third records the chosen store before opening
     * its url in a custom tab.
     */
    private final ItemDetailsAdapter adapter = new ItemDetailsAdapter(
            it -> this.presenter.onLocationClick(it),
            it -> promptInstallMaps(it.getLatLon()),
            itemStore -> {
                this.presenter.onLocationSelected(itemStore);
                CustomTabsHelper.openUrl(this, itemStore.getUrl());
            }
    );

    /**
     * Set by ItemDetailsActivity_MembersInjector during AndroidInjection.inject, which onCreate
     * calls before anything else, so these are non-null in every later callback.
     */
    ItemDetailsPresenter presenter;
    ActivityListener analytics;
    ActivityNavigator accountManager;

    /**
     * Package-private so ItemDetailsActivity_ViewBinding can fill them from the layout; its unbind
     * sets them all back to null.
     */
    AppBarLayout appBarLayout;
    CollapsingToolbarLayout collapsingToolbarLayout;
    Toolbar toolbar;
    ViewGroup errorViewGroup;
    TextView errorTextView;
    NestedScrollView nestedScrollView;
    ViewGroup contentLayout;

    ImageView emptyImageView;
    ImageFlipper imageFlipper;
    ExpandableTextView descriptionExpandableTextView;

    View touchInterceptorView;
    MapView mapView;
    TextView seeMoreLocationsTextView;
    View dividerView;
    RecyclerView locationsRecyclerView;
    ProgressBar progressBar;

    /**
     * An item id of 0 means no item id; getDetailsRequest uses that to pick between a
     * physical-store request and a plain listing request.
     */
    private long getItemId() {
        Intent intent = getIntent();

        long itemIdFromExtra = intent.getLongExtra(EXTRA_ITEM_ID, 0);
        // The extra defaults to 0 when absent, so a nonzero value always wins over the data uri.
        if (itemIdFromExtra != 0) {
            return itemIdFromExtra;
        } else if (ItemIdIntentHelper.hasItemId(intent)) {
            // Fall back to the item id carried in the intent's data uri
            return ItemIdIntentHelper.getItemIdFrom(intent);
        } else {
            // Neither source gave an id, so this returns 0.
            return itemIdFromExtra;
        }
    }

    private long getListingId() {
        return getIntent().getLongExtra(EXTRA_LISTING_ID, 0);
    }

    private String getLocationName() {
        return getIntent().getStringExtra(EXTRA_LOCATION_NAME);
    }

    private void setupLocationsList() {
        final Resources resources = getResources();
        // The horizontal and vertical gaps between location rows come from dimension resources,
        // converted to pixel offsets.
        final int spacingHorizontal = resources.getDimensionPixelOffset(R.dimen.padding_large);
        final int spacingVertical = resources.getDimensionPixelOffset(R.dimen.margin_normal);
        locationsRecyclerView.addItemDecoration(new SpacingDecoration(spacingHorizontal, spacingVertical));
        locationsRecyclerView.setAdapter(adapter);
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list scrolls together with the outer NestedScrollView
        // instead of on its own.
        locationsRecyclerView.setNestedScrollingEnabled(false);

        // Each StoresMode the adapter's store switcher emits is passed to the presenter.
        adapter.storeSelections()
                .subscribe(storesMode -> presenter.onViewModeChanged(storesMode));
    }

    /**
     * The annotation only silences the location-permission lint check for setMyLocationEnabled; no
     * permission is checked here.
     */
    @SuppressLint("MissingPermission")
    private void setupMap() {
        // Map settings are applied once, when the map becomes available; markers are added later
        // by showMarkers.
        mapView.getMapAsync(googleMap -> {
            googleMap.setMyLocationEnabled(true);
            final UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setMyLocationButtonEnabled(true);
            uiSettings.setCompassEnabled(true);
            uiSettings.setMapToolbarEnabled(true);
        });

        // Keeps the scroll view from taking over touch gestures meant for the map
        touchInterceptorView.setOnTouchListener((v, event) -> {
            // DOWN and MOVE block the scroll view from intercepting and return false, leaving the
            // event unconsumed here. UP lifts the block and consumes the event. Any other action,
            // such as CANCEL, is consumed without lifting it.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                case MotionEvent.ACTION_UP:
                    nestedScrollView.requestDisallowInterceptTouchEvent(false);
                    return true;

                case MotionEvent.ACTION_MOVE:
                    nestedScrollView.requestDisallowInterceptTouchEvent(true);
                    return false;

                default:
                    return true;
            }
        });
    }

    private void showDescription(String description) {
        // Both a null and an empty description hide the view.
        descriptionExpandableTextView.setVisibility(
                TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        descriptionExpandableTextView.setText(description);
    }

    @Override
    public void showChatUnavailable() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.item_details_chat_with_merchant);
        builder.setMessage(R.string.item_details_no_chat);
        // The empty listener exists only so the OK button is shown; clicking it dismisses the
        // dialog.
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
        });
        builder.show();
    }

    @Override
    public StoreRequest getDetailsRequest() {
        // Example: start(context, 42) sets only the listing id, so with no itemId in a data uri
        // this returns forItem(42). startWithLocation(context, 7, 42, name) gives
        // forPhysicalStore(7, 42, name).
        long itemId = getItemId();
        if (itemId != 0) {
            return StoreRequest.forPhysicalStore(itemId, getListingId(), getLocationName());
        } else {
            return StoreRequest.forItem(getListingId());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so presenter and analytics are set before the base
        // class or any setup code runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.product_details);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        // The map, the store list and the image clicks are wired before the presenter is attached,
        // so the first showState finds them ready.
        setupMap();
        setupLocationsList();
        imageFlipper.setOnImageClickListener(index -> presenter.onImageClick(index));
        // MapView needs the host's saved state in its own onCreate before it can display.
        mapView.onCreate(savedInstanceState);
        analytics.onAttach(this);
        // Attaching last means the presenter sees a fully set-up view when it calls
        // getDetailsRequest or showState.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed and the presenter detached after the base teardown.
        super.onDestroy();
        mapView.onDestroy();
        presenter.detach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Wired to button_ok by ItemDetailsActivity_ViewBinding through OkClickListener; it closes the
     * screen.
     */
    void onOkClick() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and closes the screen; other items
        // go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        // This and the other lifecycle overrides forward to the MapView after calling super, as a
        // hosted MapView requires.
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Wired to the see-more text by ItemDetailsActivity_ViewBinding through
     * SeeMoreLocationsClickListener.
     */
    void onSeeMoreLocationsClick() {
        presenter.onSeeMoreLocations();
    }

    @Override
    protected void onStart() {
        super.onStart();
        mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    /**
     * Opens the screen for one physical store entry: item id, listing id and location name all go
     * into the intent.
     */
    public static void startWithLocation(Context context, long itemId, long listingId,
            String locationName) {
        context.startActivity(createIntentWithLocation(context, itemId, listingId, locationName));
    }

    public static void start(Context context, long listingId) {
        context.startActivity(createIntent(context, listingId));
    }

    /**
     * No item id is set, so unless the data uri carries one, getDetailsRequest builds a
     * listing-only request.
     */
    public static Intent createIntent(Context context, long listingId) {
        final Intent intent = new Intent(context, ItemDetailsActivity.class);
        intent.putExtra(EXTRA_LISTING_ID, listingId);
        return intent;
    }

    private static Intent createIntentWithLocation(Context context, long itemId, long listingId,
            String locationName) {
        final Intent intent = new Intent(context, ItemDetailsActivity.class);
        intent.putExtra(EXTRA_ITEM_ID, itemId);
        intent.putExtra(EXTRA_LISTING_ID, listingId);
        intent.putExtra(EXTRA_LOCATION_NAME, locationName);
        return intent;
    }

    /**
     * Builds the adapter rows in a fixed order: the warning item, then the switcher, then the
     * stores. Example: 3 physical and 2 online stores give a switcher created with counts 3 and 2,
     * followed by either all selected stores or the preview subset.
     */
    private void populateAdapter(ItemDetailsModel state) {
        final List<Object> items = new ArrayList<>();
        items.add(StoreWarningItem.INSTANCE);

        // The counts cover all physical and online stores, not only the current selection.
        final int physicalStoresNum = state.getPhysicalStores2().size();
        final int onlineStoresNum = state.getOnlineStores2().size();
        final StoreSwitcherItem storeSwitcherItem = StoreSwitcherItem.create(
                state.getStoresSelection(), physicalStoresNum, onlineStoresNum);
        items.add(storeSwitcherItem);

        // The model decides whether the full store list or the shorter preview list is shown.
        if (state.isShowAllStores()) {
            showAllLocations(state, items);
        } else {
            showLimitedLocations(state, items);
        }
    }

    /**
     * Switches to the content layout and fills the images, title, description and store list from
     * one model.
     */
    private void showItem(ItemDetailsModel state) {
        final ItemDetails itemDetails = state.getItemDetails();
        if (itemDetails == null) {
            // Nothing to show until the details are loaded
            return;
        }

        // These visibility settings reverse what showState sets for loading and error.
        progressBar.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        errorViewGroup.setVisibility(View.GONE);
        appBarLayout.setVisibility(View.VISIBLE);

        showImages(itemDetails.getImages());
        collapsingToolbarLayout.setTitle(itemDetails.getTitle());
        showDescription(itemDetails.getDescription());
        populateAdapter(state);
    }

    /**
     * If map navigation cannot be started, a snackbar offers an install action that opens the
     * store page for the maps app.
     */
    private void promptInstallMaps(LatLon latLon) {
        if (!IntentHelpersKt.startGoogleMapsNavigation(this, latLon)) {
            showActionSnackbar(R.string.error_google_maps_not_found, R.string.install,
                    v -> IntentHelpersKt.startGoogleMapsGooglePlay(this));
        }
    }

    private void showLimitedLocations(ItemDetailsModel state, List<Object> items) {
        seeMoreLocationsTextView.setVisibility(View.VISIBLE);
        // The see-more count is the number of selected stores left out of the preview. Example: 10
        // selected and 3 previewed shows 7.
        final int moreStoresNum = state.getSelectedStores().size()
                - state.getSelectedPreviewStores().size();
        final String textForMoreLocations = getString(R.string.item_details_see_more_locations,
                moreStoresNum);
        seeMoreLocationsTextView.setText(textForMoreLocations);
        dividerView.setVisibility(View.VISIBLE);

        final List<ItemStore> stores = state.getSelectedPreviewStores();
        items.addAll(stores);
        adapter.setItems(items);
        showMarkers(state.getStoresSelection(), stores);
    }

    @Override
    public void showState(ItemDetailsModel state) {
        // Checks run in priority order: loading first, then removed, then error, and only then
        // content. A state flagged both loading and error therefore shows the progress bar.
        if (state.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.GONE);
            errorViewGroup.setVisibility(View.GONE);
            appBarLayout.setVisibility(View.GONE);
        } else if (state.isItemRemoved()) {
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            errorViewGroup.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.GONE);
            // A removed item gets a fixed message, while other errors map their error type to a
            // message.
            errorTextView.setText(R.string.listing_details_listing_removed);
        } else if (state.isError()) {
            progressBar.setVisibility(View.GONE);
            contentLayout.setVisibility(View.GONE);
            errorViewGroup.setVisibility(View.VISIBLE);
            appBarLayout.setVisibility(View.GONE);
            errorTextView.setText(getErrorMessage(state.getErrorType()));
        } else {
            showItem(state);
        }
    }

    private void showImages(List<ImagePair> images) {
        // An empty list shows the placeholder image instead of the flipper.
        if (images.isEmpty()) {
            emptyImageView.setVisibility(View.VISIBLE);
            imageFlipper.setVisibility(View.GONE);
        } else {
            emptyImageView.setVisibility(View.GONE);
            imageFlipper.setVisibility(View.VISIBLE);
            imageFlipper.setImages(images);
        }
    }

    private void showAllLocations(ItemDetailsModel state, List<Object> items) {
        // The full list is on screen, so the see-more text and its divider are hidden.
        seeMoreLocationsTextView.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        final List<ItemStore> stores = state.getSelectedStores();
        items.addAll(stores);
        adapter.setItems(items);
        showMarkers(state.getStoresSelection(), stores);
    }

    /**
     * Marks the given stores on the map, or hides the map when nothing is plottable.
     */
    private void showMarkers(StoresMode selectedStoreMode, List<ItemStore> locations) {
        // In online mode the map is hidden and left untouched.
        if (selectedStoreMode == StoresMode.ONLINE) {
            mapView.setVisibility(View.GONE);
            return;
        } else {
            mapView.setVisibility(View.VISIBLE);
        }

        mapView.getMapAsync(googleMap -> {
            // The map is cleared first so repeated showState calls replace the markers instead of
            // piling them up.
            googleMap.clear();
            final LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
            final BadgeRenderer badgeRenderer = new BadgeRenderer(getResources());
            int markersNum = 0;
            for (int i = 0; i < locations.size(); i++) {
                final ItemStore store = locations.get(i);
                if (store.getType() != StoreType.ONLINE) {
                    // Badge numbers follow list positions, not the marker count. Example: stores
                    // [physical, online, physical] get badges 1 and 3.
                    final Bitmap bitmap = badgeRenderer.renderBadge(i + 1);
                    final LatLon latLon = store.getLatLon();
                    final LatLng latLng = new LatLng(latLon.getLat(), latLon.getLon());
                    boundsBuilder.include(latLng);
                    final MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
                    markerOptions.title(store.getName());
                    markerOptions.position(latLng);
                    googleMap.addMarker(markerOptions);
                    markersNum++;
                }
            }

            // With no markers the bounds builder has no points to build from, so the map is hidden
            // and the camera is not moved.
            if (markersNum == 0) {
                mapView.setVisibility(View.GONE);
            } else {
                // newLatLngBounds takes these as width, height and padding: the screen width and
                // the map height dimension size the area, and the side margin pads the markers
                // inside it.
                final int topPadding = StatusBarUtils.getScreenWidth(this);
                final int bottomPadding = getResources().getDimensionPixelSize(
                        R.dimen.height_map_details);
                final int sidePadding = getResources().getDimensionPixelOffset(
                        R.dimen.margin_largest);

                googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(),
                        topPadding, bottomPadding, sidePadding));
            }
        });
    }

    @Override
    public void openImages(List<String> images, int selectedPosition) {
        // The presenter supplies the image list and the tapped index.
        ImagesActivity.Companion.start(this, images, selectedPosition);
    }

    @Override
    public void showChat(ChannelData channel) {
        ChatActivity.Companion.start(this, channel);
    }

    @Override
    protected int getLayoutResId() {
        // Layout inflated for this screen; every id that ItemDetailsActivity_ViewBinding looks up
        // must exist in it.
        return R.layout.activity_item_details;
    }
}
