/*
 * Main screen: renders each MainState passed to handleResultEvent into a two-column listings grid,
 * a horizontal spotlight carousel, a locations strip, header icons and a navigation drawer.
 * onCreate builds the adapters, scroll listeners and app bar listener before the presenter is
 * attached, because rendering reads all of them. The MainView getters read four notification
 * extras from the launch intent, and onNewIntent swaps the intent so later reads see the new
 * extras. A repeating Rx timer auto-advances the carousel; it starts when spotlights appear and is
 * disposed in onPause. Drawer items run their action through a drawer listener and then close the
 * drawer.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.arguments.DividerItemDecoration;
import com.allelix.whatchubuy.helpers.CustomTabsHelper;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.callbacks.ActivityListener;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;
import com.allelix.whatchubuy.chat.channel.ChannelData;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.e.g.spotlight.Spotlight;
import com.allelix.whatchubuy.event.model.BonusEvent;
import com.allelix.whatchubuy.event.model.SessionEvent;
import com.allelix.whatchubuy.event.model.TimedScoreEvent;
import com.allelix.whatchubuy.model.adhoc.Event;
import com.allelix.whatchubuy.presentation.adapters.listings.ListingsAdapter;
import com.allelix.whatchubuy.presentation.glide.GlideHelper;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.chat.ChatActivity;
import com.allelix.whatchubuy.presentation.screens.guide.GuideActivity;
import com.allelix.whatchubuy.presentation.screens.hunter.HunterActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.items.SearchSectionItem;
import com.allelix.whatchubuy.presentation.screens.main.adapters.locations.LocationsAdapter;
import com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.SpotlightsAdapter;
import com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload.SpotlightPreloadProvider;
import com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload.SpotlightPreloadSize;
import com.allelix.whatchubuy.presentation.screens.main.adapters.spotlights.preload.SpotlightsData;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.GroupsSelectionDialog;
import com.allelix.whatchubuy.presentation.screens.main.showcase.ShowcaseCoordinator;
import com.allelix.whatchubuy.presentation.screens.main.state.MainState;
import com.allelix.whatchubuy.presentation.screens.main.widget.NavigationView;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.NotificationsHistoryActivity;
import com.allelix.whatchubuy.presentation.screens.profile.ProfileActivity;
import com.allelix.whatchubuy.presentation.screens.search.SearchActivity;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.SearchWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;
import com.allelix.whatchubuy.presentation.widgets.decoration.SpacingItemDecoration;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

import dagger.android.AndroidInjection;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MainActivity extends BaseActivity implements MainView, GroupsSelectionDialog.Host {

    ViewGroup actionsViewGroup;
    AppBarLayout appBarLayout;
    MainPresenter presenter;

    ActivityListener locationTracker;

    ImageView chatImageView;

    TextView currentStreetTextView;

    ActivityNavigator userSession;
    DrawerLayout drawerLayout;
    private AppBarOffsetListener appBarListener;
    private EndlessScrollListener listingsPaginationController;
    private SpotlightsData spotlightsStore;
    private SpotlightsAdapter spotlightsAdapter;
    private LocationsAdapter locationsAdapter;
    RecyclerView listingsRecyclerView;
    RecyclerView locationsRecyclerView;
    ViewGroup locationsViewGroup;
    ImageView logoImageView;
    ImageView menuImageView;
    private RecyclerView.SmoothScroller spotlightsScrollListener;
    NavigationView navigationView;
    ViewGroup noNearbyItemsViewGroup;
    ImageView notifHistoryImageView;
    RichTextView searchHereTextView;
    ViewGroup searchViewGroup;
    ViewGroup spotlightViewGroup;
    RecyclerView spotlightsRecyclerView;
    ImageView wishlistImageView;

    /**
     * Gate for the carousel timer: the filter in clearSearchText drops ticks while this is false,
     * but the timer itself keeps running.
     */
    boolean timerActive = true;

    private final ShowcaseCoordinator locationPermissionHelper = new ShowcaseCoordinator();
    /**
     * Listing taps open item details with no location argument, and section taps go to
     * onSearchSectionSelected. As a field initializer, the adapter exists before onCreate runs.
     */
    ListingsAdapter listingsAdapter = new ListingsAdapter(
        listing -> {
            ItemDetailsActivity.startWithLocation(this, listing.getItemId(), listing.getListingId(), null);
        },
        section -> onSearchSectionSelected(section));
    /**
     * Starts as an already-disposed handle, so the first clearSearchText call passes its
     * isDisposed guard and starts the timer.
     */
    private Disposable timerDisposable = Disposables.disposed();

    /**
     * Each extra key has one static starter that writes it, one getter that reads it and one
     * hasExtra check. AD_HOC_NOTIFICATION pairs with isSearchOpen, BONUS_NOTIFICATION with
     * getActiveFilter and hasSelectedFeed, SPIN_NOTIFICATION with isDrawerOpen, and
     * LEVEL_UP_NOTIFICATION with getSelectedItem and isWishlistVisible. getParcelableExtra returns
     * null when the key is absent.
     */
    private Event getAdHocNotification() {
        return getIntent().getParcelableExtra("AD_HOC_NOTIFICATION");
    }

    private SessionEvent getSpinNotification() {
        return getIntent().getParcelableExtra("SPIN_NOTIFICATION");
    }

    @Override
    public BonusEvent getActiveFilter() {
        return getIntent().getParcelableExtra("BONUS_NOTIFICATION");
    }

    @Override
    public TimedScoreEvent getSelectedItem() {
        return getIntent().getParcelableExtra("LEVEL_UP_NOTIFICATION");
    }

    @Override
    public boolean hasSelectedFeed() {
        return getIntent().hasExtra("BONUS_NOTIFICATION");
    }

    @Override
    public boolean isWishlistVisible() {
        return getIntent().hasExtra("LEVEL_UP_NOTIFICATION");
    }

    @Override
    public boolean isDrawerOpen() {
        return getIntent().hasExtra("SPIN_NOTIFICATION");
    }

    @Override
    public boolean isSearchOpen() {
        return getIntent().hasExtra("AD_HOC_NOTIFICATION");
    }

    /**
     * The listener keeps the last vertical offset, so other code can tell whether the app bar is
     * fully expanded (offset 0).
     */
    private void setupAppBarListener() {
        appBarListener = new AppBarOffsetListener();
        appBarLayout.addOnOffsetChangedListener(appBarListener);
    }

    private void setupListings() {
        // Two spans per row; MainSpanSizeLookup decides how many spans each item takes.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new MainSpanSizeLookup(this));

        // Endless-scroll pagination listener; handleResultEvent switches it on and off from the
        // state.
        listingsPaginationController = new MainStartupTask(this);

        listingsRecyclerView.setLayoutManager(manager);
        listingsRecyclerView.setAdapter(listingsAdapter);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.divider);
        // The divider decoration gets the same span count of 2 as the grid.
        listingsRecyclerView.addItemDecoration(new DividerItemDecoration(drawable, 2));
        listingsRecyclerView.addOnScrollListener(listingsPaginationController);
        listingsRecyclerView.setNestedScrollingEnabled(true);
    }

    private void setupLocations() {
        locationsAdapter = new LocationsAdapter(location -> ListingsActivity.startFromPlaces(this, location));
        locationsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        locationsRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources()
            .getDimensionPixelOffset(R.dimen.margin_tiny)));
        locationsRecyclerView.setAdapter(locationsAdapter);
    }

    private void showListings(List<NotificationItem> items) {
        // An empty list hides the grid and shows the no-nearby-items placeholder, and a non-empty
        // list does the reverse. The adapter receives the list in both cases.
        listingsRecyclerView.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        noNearbyItemsViewGroup.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        listingsAdapter.setItems(items);
    }

    /**
     * The subscription is not stored, hence the CheckResult suppression. Each case wraps its
     * action in runAfterDrawerClose instead of running it directly.
     */
    @SuppressLint("CheckResult")
    private void setupNavigation() {
        navigationView.getItemClicks().subscribe(item -> {
            switch (item) {
                case USER:
                    runAfterDrawerClose(() -> ProfileActivity.start(this));
                    break;
                case FRIENDS_WISHLIST:
                    runAfterDrawerClose(() -> SearchWishlistActivity.start(this));
                    break;
                case MY_WISHLIST:
                    runAfterDrawerClose(() -> WishlistsActivity.start(this));
                    break;
                case NOTIFICATIONS:
                    runAfterDrawerClose(() -> NotificationsHistoryActivity.start(this));
                    break;
                case CONTACT_US:
                    runAfterDrawerClose(() -> IntentHelpersKt.startAllelixFacebookPage(this, getPackageManager()));
                    break;
                case HELP:
                    runAfterDrawerClose(this::openHelp);
                    break;
                // Logout clears the session first, then asks the presenter to reload filters.
                case LOGOUT:
                    runAfterDrawerClose(() -> {
                        userSession.logout();
                        presenter.loadFilters();
                    });
                    break;
                // Login reuses setNotificationsVisible(false), which launches the auth screen for
                // request code 490.
                case LOGIN:
                    runAfterDrawerClose(() -> setNotificationsVisible(false));
                    break;
                case LOOK_FOR_ITEM:
                    runAfterDrawerClose(this::startSearchActivity);
                    break;
                // FIND_AND_WIN and PRIZES_LIST both set the presenter's feed mode, with false and
                // true respectively.
                case FIND_AND_WIN:
                    runAfterDrawerClose(() -> presenter.setFeedMode(false));
                    break;
                case PRIZES_LIST:
                    runAfterDrawerClose(() -> presenter.setFeedMode(true));
                    break;
            }
            drawerLayout.closeDrawers();
        });
    }

    private void showSpotlights(List<Spotlight> spotlights) {
        // With no spotlights, EXIT_UNTIL_COLLAPSED lets the logo collapse out of the app bar and
        // the carousel is hidden.
        if (spotlights.isEmpty()) {
            ((AppBarLayout.LayoutParams) logoImageView.getLayoutParams()).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
            spotlightViewGroup.setVisibility(View.GONE);
        } else {
            // Starts the carousel auto-advance timer. clearSearchText returns early if a timer is
            // already running, so repeated renders do not stack timers.
            clearSearchText();
            ((AppBarLayout.LayoutParams) logoImageView.getLayoutParams()).setScrollFlags(
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            spotlightViewGroup.setVisibility(View.VISIBLE);
            // The store is shared with the adapter and both preload helpers, so one update feeds
            // the carousel and the Glide preloader.
            spotlightsStore.setSpotlights(spotlights);
            spotlightsAdapter.notifyDataSetChanged();
        }
    }

    @SuppressLint("CheckResult")
    private void setupSpotlights() {
        // A single SpotlightsData instance backs the adapter, the preload provider and the preload
        // size provider.
        spotlightsStore = new SpotlightsData(this);
        spotlightsAdapter = new SpotlightsAdapter(spotlightsStore);
        // One smooth scroller instance is reused for every timer tick; clearSearchText resets its
        // target position before each scroll.
        spotlightsScrollListener = new SpotlightSmoothScroller(this, this);
        spotlightsRecyclerView.addOnScrollListener(new MainScrollStateListener(this));
        spotlightsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        spotlightsRecyclerView.addItemDecoration(new SpacingItemDecoration(getResources()
            .getDimensionPixelOffset(R.dimen.margin_normal)));
        spotlightsRecyclerView.setAdapter(spotlightsAdapter);
        // Glide preloads images for up to 5 spotlight items beyond the visible ones while the
        // carousel scrolls.
        spotlightsRecyclerView.addOnScrollListener(new com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader<>(GlideHelper.with(this),
            new SpotlightPreloadProvider(spotlightsStore),
            new SpotlightPreloadSize(spotlightsStore), 5));
        spotlightsAdapter.getClicks().subscribe(spotlight -> {
            // WEB opens the spotlight's keywords as a URL in a custom tab, and SEARCH opens
            // listings only when the keywords are non-empty. HUNTER_FEED sets the feed mode to
            // false, and any action without a case does nothing.
            switch (spotlight.getAction()) {
                case WEB:
                    CustomTabsHelper.openUrl(this, spotlight.getKeywords());
                    break;
                case SEARCH:
                    if (!TextUtils.isEmpty(spotlight.getKeywords())) {
                        ListingsActivity.startFromSpotlight(this, spotlight.getKeywords());
                    }
                    break;
                case HUNTER_FEED:
                    presenter.setFeedMode(false);
                    break;
            }
        });
    }

    private void openHelp() {
        userSession.trackFaqOpened();
        CustomTabsHelper.openFaq(this);
    }

    /**
     * Runs only when the state is ready to display and the app bar is fully expanded (offset 0). A
     * partly collapsed bar skips both the filter reset and the showcase.
     */
    private void handleLocationUpdate(boolean render) {
        if (render && appBarListener.getCurrentOffset() == 0) {
            presenter.resetFilters();
            locationPermissionHelper.show(this, true);
        }
    }

    public void startSearchActivity() {
        SearchActivity.start(this);
    }

    /**
     * An empty list hides the whole locations section, and the adapter keeps whatever items it
     * held before.
     */
    private void showLocations(List<Location2> locations) {
        if (locations.isEmpty()) {
            locationsViewGroup.setVisibility(View.GONE);
        } else {
            locationsViewGroup.setVisibility(View.VISIBLE);
            locationsAdapter.replaceItems(locations);
        }
    }

    private void showCurrentStreet(String streetName) {
        // TextUtils.isEmpty accepts null, so a null street name also hides the view.
        if (TextUtils.isEmpty(streetName)) {
            currentStreetTextView.setVisibility(View.GONE);
        } else {
            currentStreetTextView.setVisibility(View.VISIBLE);
            currentStreetTextView.setText(streetName);
        }
    }

    @Override
    public void closeSearch() {
        // Precondition: the intent carries SPIN_NOTIFICATION, which isDrawerOpen reports. The
        // event's session name, end time and start time go to the slot-machine screen.
        SessionEvent event = getSpinNotification();
        SpinSlotMachineActivity.start(this, event.getSessionName(), event.getEndTime(), event.getStartTime());
    }

    @Override
    public void clearSearchText() {
        // A live timer means auto-advance is already running; a second one would scroll the
        // carousel twice per period.
        if (!timerDisposable.isDisposed()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) spotlightsRecyclerView.getLayoutManager();

        // interval emits every 3 s starting 3 s after subscription, and delay shifts each tick by
        // a further 2 s, so ticks land at 5 s, 8 s, 11 s and so on. observeOn moves ticks to the
        // main thread before they touch views.
        timerDisposable = Observable.interval(3L, TimeUnit.SECONDS)
            .delay(2l, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .filter(tick -> timerActive)
            .subscribe(tick -> {
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // At the end of the list the carousel jumps back to position 0 without animation.
                // With an empty adapter, findLastVisibleItemPosition returns -1 (NO_POSITION),
                // which equals getItemCount() - 1 = -1, so that case also takes this branch.
                if (lastPosition == spotlightsAdapter.getItemCount() - 1) {
                    spotlightsRecyclerView.scrollToPosition(0);
                } else {
                    // Otherwise the carousel advances one item from the first visible one; for
                    // example, first visible 2 gives target 3.
                    int preferredSnapPosition = layoutManager.findFirstVisibleItemPosition();

                    spotlightsScrollListener.setTargetPosition(preferredSnapPosition + 1);
                    layoutManager.startSmoothScroll(spotlightsScrollListener);
                }
            });
    }

    @Override
    public void closeDrawer() {
        handleResultEvent(getAdHocNotification());
    }

    /**
     * showFeed and showSearch pass the flag straight to the screen they start.
     */
    @Override
    public void showFeed(boolean enableNotifications) {
        HunterActivity.start(this, enableNotifications);
    }

    @Override
    public void showSearch(boolean enableNotifications) {
        GuideActivity.startForHunter(this, enableNotifications);
    }

    @Override
    public void setNotificationsVisible(boolean visible) {
        // True starts auth plainly. False starts it for request code 490, which onActivityResult
        // handles.
        if (visible) {
            AuthActivity.start(this);
        } else {
            startActivityForResult(AuthActivity.createIntent(this), 490);
        }
    }

    @Override
    public void onGroupsSelectionComplete() {
        presenter.loadHunterFeed();
    }

    @Override
    public void showGroupsSelectionDialog() {
        GroupsSelectionDialog.newInstance().show(this);
    }

    void startHunterActivity() {
        showFeed(true);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    public static void start(Context context) {
        context.startActivity(createIntent(context));
    }

    /**
     * Each starter puts exactly one notification extra on a fresh intent from createIntent.
     */
    public static void startWithAdHocNotification(Context context, Event parcel) {
        Intent intent = createIntent(context);
        intent.putExtra("AD_HOC_NOTIFICATION", parcel);
        context.startActivity(intent);
    }

    public static void startWithBonusNotification(Context context, BonusEvent parcel) {
        Intent intent = createIntent(context);
        intent.putExtra("BONUS_NOTIFICATION", parcel);
        context.startActivity(intent);
    }

    public static void startWithSpinNotification(Context context, SessionEvent parcel) {
        Intent intent = createIntent(context);
        intent.putExtra("SPIN_NOTIFICATION", parcel);
        context.startActivity(intent);
    }

    public static void startWithLevelUpNotification(Context context, TimedScoreEvent parcel) {
        Intent intent = createIntent(context);
        intent.putExtra("LEVEL_UP_NOTIFICATION", parcel);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 490 is the request code used by setNotificationsVisible(false). Cancelling the auth
        // screen finishes this activity, success reloads the profile, and other result codes are
        // ignored.
        if (requestCode == 490) {
            switch (resultCode) {
                case RESULT_CANCELED:
                    finish();
                    break;
                case RESULT_OK:
                    presenter.reloadProfile();
                    break;
            }
        }
    }

    void onChatClick() {
        // The cast on null picks the ChatActivity start overload that takes ChannelData.
        ChatActivity.Companion.start(this, (ChannelData) null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Dagger member injection runs before super.onCreate, so injected fields are set before
        // the base class's onCreate work.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Setup must precede presenter.attach. handleResultEvent reads appBarListener, spotlightsStore,
        // listingsPaginationController and the adapters, which are all created here.
        setupAppBarListener();
        setupSpotlights();
        setupNavigation();
        setupListings();
        setupLocations();
        locationTracker.onAttach(this);
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base class's onDestroy has run.
        presenter.detach();
    }

    void onMenuClick() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the extra getters read this new intent instead of the original one; the
        // presenter is called afterwards, so it sees the new extras.
        setIntent(intent);
        presenter.onBackPressed();
    }

    void onNotificationsClick() {
        NotificationsHistoryActivity.start(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops carousel auto-advance. The handle is then disposed, so the next non-empty
        // showSpotlights call starts a fresh timer.
        timerDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.clearSearch();
        presenter.refreshBadges();
    }

    void onWishlistClick() {
        WishlistsActivity.start(this);
    }

    /**
     * Each call adds a new DrawerCloseAction listener wrapping the action, then asks the drawer to
     * close.
     */
    private void runAfterDrawerClose(Runnable action) {
        drawerLayout.addDrawerListener(new DrawerCloseAction(this, action));
        drawerLayout.closeDrawers();
    }

    private void onSearchSectionSelected(SearchSectionItem item) {
        // Search always opens first; the switch only adds tracking for three section types, and
        // other types just open search.
        SearchActivity.start(this);

        switch (item.getType()) {
            case SEARCH_HEAD_SCRATCH:
                userSession.openHeadScratch();
                break;
            case SEARCH_THANOS:
                userSession.openThanos();
                break;
            case SEARCH_SWING:
                userSession.openSwing();
                break;
        }
    }

    /**
     * Sets every section from the given state, so a state with an empty list or street hides that
     * section instead of leaving the old content in place.
     */
    @Override
    public void handleResultEvent(MainState state) {
        handleLocationUpdate(state.isReadyToDisplay());
        navigationView.setMode(state.isLoggedIn());
        showListings(state.getListingItems());
        showCurrentStreet(state.getCurrentStreet());
        // Pagination stays on only while more data remains and the list does not end with a spin
        // item. For example, isAllDataLoaded false with endsWithSpinItem true gives false && ...
        // and disables it.
        listingsPaginationController.setEnabled(!state.isAllDataLoaded() && !state.endsWithSpinItem());
        showSpotlights(state.getSpotlights());
        showLocations(state.getLocations());

        if (state.isLoggedIn()) {
            wishlistImageView.setVisibility(View.VISIBLE);

            chatImageView.setVisibility(View.VISIBLE);
            // Dotted icon variants mark unread chat messages and unused spins.
            chatImageView.setImageResource(state.hasUnreadMessages()
                ? R.drawable.ic_chat_dot
                : R.drawable.ic_chat);

            notifHistoryImageView.setVisibility(View.VISIBLE);
            notifHistoryImageView.setImageResource(state.hasUnusedSpins() ? R.drawable.ic_notif_bell_dot : R.drawable.ic_notif_bell);

            // The drawer's user header is updated only for a logged-in state.
            navigationView.setUser(state.getFirstName(), state.getLastName(), state.getUserImageUrl());
        } else {
            // INVISIBLE keeps the icons' space in the header while logged out, so the header
            // layout does not shift at login.
            wishlistImageView.setVisibility(View.INVISIBLE);
            chatImageView.setVisibility(View.INVISIBLE);
            notifHistoryImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shrinks the search bar's top and bottom margins as the app bar collapses, and records the
     * last vertical offset for handleLocationUpdate.
     */
    private class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        /**
         * Both margins are resolved when the listener is constructed in setupAppBarListener.
         */
        private final int minMargin = getResources().getDimensionPixelOffset(R.dimen.margin_tiniest);
        private final int maxMargin = getResources().getDimensionPixelOffset(R.dimen.margin_normal);
        private int currentOffset;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            // Skips repeated offsets. Because currentOffset starts at 0, a first callback with
            // offset 0 is skipped as well.
            if (verticalOffset == currentOffset) {
                return;
            }
            currentOffset = verticalOffset;
            // verticalOffset runs from 0 (expanded) down to minus the total scroll range
            // (collapsed), so the ratio goes from 0 to 1.
            applyOffset(Math.abs(verticalOffset) / (float) MainActivity.this.appBarLayout.getTotalScrollRange());
        }

        private void applyOffset(float offsetScale) {
            // Linear interpolation from maxMargin at scale 0 to minMargin at scale 1. For example,
            // with maxMargin 16 px and minMargin 2 px, a scale of 0.5 gives 16 - 0.5 * 14 = 9 px.
            float margin = maxMargin - offsetScale * (maxMargin - minMargin);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) searchViewGroup.getLayoutParams();

            // The int cast truncates the float toward zero, and top and bottom get the same value.
            params.topMargin = params.bottomMargin = (int) margin;

            // Setting the params again makes the changed margins take effect in layout.
            searchViewGroup.setLayoutParams(params);
        }

        public int getCurrentOffset() {
            return currentOffset;
        }
    }

}
