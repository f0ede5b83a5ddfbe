/*
 * Binds MainActivity's package-private view fields from the inflated layout by resource id, wires
 * click listeners, and undoes both in unbind. The constructor looks up each view with
 * Utils.findRequiredView or findRequiredViewAsType, casts it to the field's type and assigns it on
 * the target. Views that carry a click listener are also kept in private fields, so unbind can
 * detach the listeners later. unbind may run once: it clears the stored target first, nulls every
 * bound field on the activity, then removes each listener.
 */
package com.allelix.whatchubuy.presentation.screens.main;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.main.widget.NavigationView;
import com.allelix.whatchubuy.presentation.widgets.text.RichTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity's fields; null once unbind has run.
   */
  private MainActivity target;

  /**
   * Click-bearing views are kept here so unbind can detach their listeners.
   */
  private View menuView;

  private View searchView;

  private View chatView;

  private View wishlistView;

  private View notifHistoryView;

  /**
   * These five views are never assigned to activity fields; they are looked up only to attach
   * click listeners.
   */
  private View changeCategoriesView;

  private View searchIconView;

  private View enterKeywordsView;

  private View crowdhuntView;

  private View winPrizesView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife puts the description string into the exception it throws when the id is missing
    // from the layout, naming the field and method that need the view.
    view = Utils.findRequiredView(source, R.id.image_menu, "field 'menuImageView' and method 'onMenuClick'");
    // castView checks that the view is an ImageView and reports a type mismatch with the same
    // description.
    target.menuImageView = Utils.castView(view, R.id.image_menu, "field 'menuImageView'", ImageView.class);
    menuView = view;
    // Each listener object receives this binding and the target; the lookup description names the
    // activity method it serves.
    view.setOnClickListener(new MainMenuButtonClick(this, target));
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
    target.spotlightViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_spotlight, "field 'spotlightViewGroup'", ViewGroup.class);
    target.spotlightsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_spotlights, "field 'spotlightsRecyclerView'", RecyclerView.class);
    target.locationsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_locations, "field 'locationsViewGroup'", ViewGroup.class);
    target.locationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_locations, "field 'locationsRecyclerView'", RecyclerView.class);
    target.actionsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_actions, "field 'actionsViewGroup'", ViewGroup.class);
    // The search layout is both a field, whose margins AppBarOffsetListener changes, and a click
    // target.
    view = Utils.findRequiredView(source, R.id.layout_search, "field 'searchViewGroup' and method 'startSearchActivity'");
    target.searchViewGroup = Utils.castView(view, R.id.layout_search, "field 'searchViewGroup'", ViewGroup.class);
    searchView = view;
    view.setOnClickListener(new MainSearchButtonClick(this, target));
    target.searchHereTextView = Utils.findRequiredViewAsType(source, R.id.text_search_here, "field 'searchHereTextView'", RichTextView.class);
    target.currentStreetTextView = Utils.findRequiredViewAsType(source, R.id.text_current_street, "field 'currentStreetTextView'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    view = Utils.findRequiredView(source, R.id.image_chat, "field 'chatImageView' and method 'onChatClick'");
    target.chatImageView = Utils.castView(view, R.id.image_chat, "field 'chatImageView'", ImageView.class);
    chatView = view;
    view.setOnClickListener(new MainChatButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_wishlist, "field 'wishlistImageView' and method 'onWishlistClick'");
    target.wishlistImageView = Utils.castView(view, R.id.image_wishlist, "field 'wishlistImageView'", ImageView.class);
    wishlistView = view;
    view.setOnClickListener(new MainWishlistButtonClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_notif_history, "field 'notifHistoryImageView' and method 'onNotificationsClick'");
    target.notifHistoryImageView = Utils.castView(view, R.id.image_notif_history, "field 'notifHistoryImageView'", ImageView.class);
    notifHistoryView = view;
    view.setOnClickListener(new MainNotificationsButtonClick(this, target));
    target.listingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_listings, "field 'listingsRecyclerView'", RecyclerView.class);
    target.noNearbyItemsViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_empty_nearby_items, "field 'noNearbyItemsViewGroup'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.image_change_categories, "method 'showGroupsSelectionDialog'");
    changeCategoriesView = view;
    view.setOnClickListener(new MainGroupsButtonClick(this, target));
    // By their descriptions, three views (layout_search, image_search, text_enter_keywords) serve
    // startSearchActivity, and two (image_crowdhunt, text_win_prizes) serve startHunterActivity.
    view = Utils.findRequiredView(source, R.id.image_search, "method 'startSearchActivity'");
    searchIconView = view;
    view.setOnClickListener(new MainSearchFabClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_enter_keywords, "method 'startSearchActivity'");
    enterKeywordsView = view;
    view.setOnClickListener(new MainSearchMenuClick(this, target));
    view = Utils.findRequiredView(source, R.id.image_crowdhunt, "method 'startHunterActivity'");
    crowdhuntView = view;
    view.setOnClickListener(new MainHunterMenuClick(this, target));
    view = Utils.findRequiredView(source, R.id.text_win_prizes, "method 'startHunterActivity'");
    winPrizesView = view;
    view.setOnClickListener(new MainHunterButtonClick(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the layout's views.
    target.menuImageView = null;
    target.appBarLayout = null;
    target.logoImageView = null;
    target.spotlightViewGroup = null;
    target.spotlightsRecyclerView = null;
    target.locationsViewGroup = null;
    target.locationsRecyclerView = null;
    target.actionsViewGroup = null;
    target.searchViewGroup = null;
    target.searchHereTextView = null;
    target.currentStreetTextView = null;
    target.drawerLayout = null;
    target.navigationView = null;
    target.chatImageView = null;
    target.wishlistImageView = null;
    target.notifHistoryImageView = null;
    target.listingsRecyclerView = null;
    target.noNearbyItemsViewGroup = null;

    // Each listener is removed before the stored view reference is dropped, so the views stop
    // holding listener objects that point at the target.
    menuView.setOnClickListener(null);
    menuView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    wishlistView.setOnClickListener(null);
    wishlistView = null;
    notifHistoryView.setOnClickListener(null);
    notifHistoryView = null;
    changeCategoriesView.setOnClickListener(null);
    changeCategoriesView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    enterKeywordsView.setOnClickListener(null);
    enterKeywordsView = null;
    crowdhuntView.setOnClickListener(null);
    crowdhuntView = null;
    winPrizesView.setOnClickListener(null);
    winPrizesView = null;
  }
}
