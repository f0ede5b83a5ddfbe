/*
 * Shows either the user's own wishlists, with a public and private switch, share and add actions
 * and editable rows, or another user's wishlist read only, chosen by whether the intent carries a
 * wishlist id. The presenter sends WishlistViewModel states to showState, which picks the person
 * or the own branch and fills the matching adapter. Switcher selections go to
 * presenter.selectWishlist. Row taps open details or listings, edit taps go through the presenter,
 * and the WishlistsView callbacks open EditWishlistDialog, whose results come back through the
 * listener methods and are passed to the presenter. attach must come after the views are set up,
 * and detach happens in onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.wishlists;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistHeader;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistItemEvent;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs.EditWishlistDialog;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.ShareWishlistActivity;
import com.allelix.whatchubuy.presentation.screens.wishlists.adapters.WishlistAdapter;
import com.allelix.whatchubuy.presentation.screens.wishlists.dialogs.AddToWishlistDialog;
import com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel.OwnWishlistsInfo;
import com.allelix.whatchubuy.presentation.screens.wishlists.viewmodel.WishlistViewModel;
import com.allelix.whatchubuy.presentation.screens.wishlists.widget.WishlistAccessSwitcher;
import com.allelix.whatchubuy.presentation.screens.wishlists.widget.WishlistActions;

import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.List;

/**
 * Shows the user's own wishlists (public and private, switched by the access switcher) or, when
 * started for a wishlist id, another user's wishlist. Items are added through AddToWishlistDialog
 * and edited through EditWishlistDialog; both report back to this activity.
 */
public class WishlistsActivity extends BaseActivity implements WishlistsView,
        AddToWishlistDialog.AddToWishlistListener, EditWishlistDialog.EditWishlistListener {

    /**
     * Intent extra key; when the extra is absent, getStoredWishlistId reads 0 and the own
     * wishlists load.
     */
    private static final String EXTRA_WISHLIST_ID = "WISHLIST_ID";

    /**
     * Set by WishlistsActivityMembersInjector; WishlistActionsHandler reads it on click. The views
     * are set by WishlistsActivity_ViewBinding.
     */
    WishlistsPresenter presenter;

    Toolbar toolbar;
    ProgressBar progressBar;
    ViewGroup contentViewGroup;
    ViewGroup emptyViewGroup;
    ViewGroup userViewGroup;
    ImageView userImageView;
    TextView userNameTextView;
    /**
     * Its selection is the access value: 0 for public and 1 for private, as showOwnWishlists feeds
     * it.
     */
    WishlistAccessSwitcher accessSwitcher;
    RecyclerView wishlistRecyclerView;
    WishlistActions wishlistActions;

    /**
     * The own wishlists can be edited; a person's wishlist is read only.
     */
    private final WishlistAdapter ownWishlistAdapter = new WishlistAdapter(true,
            this::openItem, this::editItem, this::openItemsNearby);
    /**
     * Uses the same three callbacks as the own adapter; only the editable flag differs.
     */
    private final WishlistAdapter personWishlistAdapter = new WishlistAdapter(false,
            this::openItem, this::editItem, this::openItemsNearby);

    /**
     * Kept so onDestroy can dispose the switcher subscription, whose lambda reaches the presenter
     * through this activity.
     */
    private Disposable selectionDisposable;

    /**
     * Opens the user's own wishlists.
     */
    public static void start(Context context) {
        // Carries no wishlist id, so the screen shows the own wishlists.
        context.startActivity(new Intent(context, WishlistsActivity.class));
    }

    /**
     * Opens another user's wishlist by its id.
     */
    public static void startForWishlist(Context context, long wishlistId) {
        // An id of 0 reads the same as no id, so it opens the own wishlists instead.
        context.startActivity(createIntent(context, wishlistId));
    }

    /**
     * Returns the intent without starting it, for callers that start it themselves.
     */
    public static Intent createIntent(Context context, long wishlistId) {
        Intent intent = new Intent(context, WishlistsActivity.class);
        intent.putExtra(EXTRA_WISHLIST_ID, wishlistId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_wishlists;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity injects the presenter before it inflates the layout.
        super.onCreate(savedInstanceState);

        // Decided once from the intent, so the toolbar title and the adapter stay fixed for this
        // activity's life.
        boolean personWishlist = getStoredWishlistId() != 0;
        ToolbarUtils.setToolbarTitleRes(this, toolbar, personWishlist ? R.string.wishlist : R.string.wishlist_my);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        ToolbarUtils.setToolbarTextColor(this, toolbar, R.color.blue);

        wishlistRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        wishlistRecyclerView.setAdapter(personWishlist ? personWishlistAdapter : ownWishlistAdapter);

        wishlistActions.setListener(new WishlistActionsHandler(this));
        // Subscribed before attach, so the switcher already forwards selections by the time states
        // start arriving.
        selectionDisposable = accessSwitcher.getSelectionSubject()
                .subscribe(selection -> presenter.selectWishlist(selection));

        // Attached last: attach starts sending states to showState.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposed before detach, so no selection reaches the presenter after it lets go of this
        // view.
        selectionDisposable.dispose();
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The back arrow set by setBackNavigation arrives as android.R.id.home and closes the
        // screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public long getStoredWishlistId() {
        // 0 when started without a wishlist id: the own wishlists load.
        return getIntent().getLongExtra(EXTRA_WISHLIST_ID, 0L);
    }

    @Override
    public void showState(WishlistViewModel state) {
        // Makes the visibility changes below animate inside the content group.
        if (state.isAnimate()) {
            TransitionManager.beginDelayedTransition(contentViewGroup);
        }
        progressBar.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);

        WishlistHeader personWishlist = state.getPersonWishlist();
        // A person wishlist wins: when it is set, the own wishlists info in the same state is
        // ignored.
        if (personWishlist != null) {
            showPersonWishlist(personWishlist, state.isLoading());
            return;
        }

        OwnWishlistsInfo ownWishlists = state.getOwnWishlistsInfo();
        // With neither part set, only the progress bar changes.
        if (ownWishlists != null) {
            showOwnWishlists(ownWishlists, state.getWishlistType(), state.isLoading());
        }
    }

    private void showPersonWishlist(WishlistHeader wishlist, boolean loading) {
        // A person's wishlist is read only, so the switcher and the actions are hidden and the
        // owner's picture and name are shown.
        userViewGroup.setVisibility(View.VISIBLE);
        accessSwitcher.setVisibility(View.GONE);
        wishlistActions.setVisibility(View.GONE);

        ImageLoader.loadWithPlaceholder(userImageView, wishlist.getImageUrl(), R.drawable.image_no_user_picture);
        userNameTextView.setText(getString(R.string.wishlist_of_user, wishlist.getFirstName()));

        showItems(personWishlistAdapter, wishlist.getItems(), loading);
    }

    private void showOwnWishlists(OwnWishlistsInfo ownWishlists, int wishlistType, boolean loading) {
        userViewGroup.setVisibility(View.GONE);
        accessSwitcher.setVisibility(View.VISIBLE);
        wishlistActions.setVisibility(View.VISIBLE);

        // Both counts come from the same info whichever tab is selected, so the switcher shows
        // both totals at once.
        accessSwitcher.setPublicItemsCount(ownWishlists.countItems(0));
        accessSwitcher.setPrivateItemsCount(ownWishlists.countItems(1));
        accessSwitcher.setSelection(wishlistType);

        // Only the public wishlist can be shared.
        if (wishlistType == 0) {
            wishlistActions.showAllActions();
        } else {
            wishlistActions.hideShareAction();
        }

        // Example: wishlistType 1 shows the private page's items, and the share action is hidden.
        showItems(ownWishlistAdapter, findItems(ownWishlists, wishlistType), loading);
    }

    private List<WishlistItemEvent> findItems(OwnWishlistsInfo ownWishlists, int access) {
        // Takes the first page whose access matches; when none matches, it returns an empty list,
        // which brings up the empty view.
        for (WishlistPage page : ownWishlists.getWishlists()) {
            if (page.getAccess() == access) {
                return page.getItems();
            }
        }
        return Collections.emptyList();
    }

    private void showItems(WishlistAdapter adapter, List<WishlistItemEvent> items, boolean loading) {
        // Example: no items while loading hides both the list and the empty view and leaves only
        // the progress bar; no items after loading shows the empty view.
        adapter.replaceItems(items);
        boolean empty = items.isEmpty();
        wishlistRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyViewGroup.setVisibility(empty && !loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showEmptyState() {
        // Hides every part, including the progress bar, and leaves only the empty view.
        progressBar.setVisibility(View.GONE);
        userViewGroup.setVisibility(View.GONE);
        accessSwitcher.setVisibility(View.GONE);
        wishlistActions.setVisibility(View.GONE);
        wishlistRecyclerView.setVisibility(View.GONE);
        emptyViewGroup.setVisibility(View.VISIBLE);
    }

    /**
     * Shares the wishlist with the given id.
     */
    @Override
    public void showWishlist(long wishlistId) {
        ShareWishlistActivity.start(this, wishlistId);
    }

    /**
     * Edits a keywords item of the wishlist.
     */
    @Override
    public void showWishlistCreated(String keywords, Details details) {
        EditWishlistDialog.newForKeywords(keywords, details).showIn(this);
    }

    /**
     * Edits a listing item of the wishlist.
     */
    @Override
    public void showWishlistUpdated(long listingId, Details details) {
        EditWishlistDialog.newForSavedItem(listingId, details).showIn(this);
    }

    /**
     * Edits a search item of the wishlist.
     */
    @Override
    public void showWishlistDeleted(long searchId, Details details) {
        EditWishlistDialog.newForItem(searchId, details).showIn(this);
    }

    private void openItem(WishlistItemEvent item) {
        // A listing id wins over a search id; an item with neither does nothing.
        if (item.getListingId() != null) {
            ItemDetailsActivity.start(this, item.getListingId());
        } else if (item.getSearchId() != null) {
            SearchDetailsActivity.start(this, item.getSearchId());
        }
    }

    private void editItem(WishlistItemEvent item) {
        // Editing goes through the presenter, which decides which edit dialog callback to call.
        presenter.handleItemEvent(item);
    }

    private void openItemsNearby(WishlistItemEvent item) {
        // Opens the listings screen with the item's name as the search text.
        ListingsActivity.start(this, item.getName());
    }

    @Override
    public void onAddToWishlist(String itemName) {
        // The item name typed in AddToWishlistDialog is handed to the presenter.
        presenter.loadWishlistForUser(itemName);
    }

    @Override
    public void onAddMoreDetails(String itemName) {
        // Null details open the dialog for a new keywords item with nothing filled in.
        EditWishlistDialog.newForKeywords(itemName, null).showIn(this);
    }

    @Override
    public void onItemWishlistSaved(long itemId, boolean shouldShowItem, int desire, String notes) {
        // Saving a listing item forwards the dialog's values unchanged.
        presenter.saveWishlist(itemId, shouldShowItem, desire, notes);
    }

    @Override
    public void onItemWishlistRemoved(long itemId) {
        presenter.removeWishlist(itemId);
    }

    @Override
    public void onOfferWishlistSaved(long offerId, boolean shouldShowItem, int desire, String notes) {
        // Saving an offer item forwards the dialog's values unchanged.
        presenter.updateWishlistById(offerId, shouldShowItem, desire, notes);
    }

    @Override
    public void onOfferWishlistRemoved(long offerId) {
        presenter.loadPersonWishlist(offerId);
    }

    @Override
    public void onKeywordsWishlistSaved(String keywords, boolean shouldShowItem, int desire, String notes) {
        // Saving a keywords item asks the presenter to create it by name.
        presenter.createWishlistByName(keywords, shouldShowItem, desire, notes);
    }

    @Override
    public void onKeywordsWishlistRemoved(String keywords) {
        presenter.loadWishlistByUsername(keywords);
    }
}
