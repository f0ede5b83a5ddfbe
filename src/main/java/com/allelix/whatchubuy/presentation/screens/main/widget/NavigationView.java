/*
 * Provides a vertical navigation drawer panel. It inflates its own layout, binds the view fields,
 * and shows a version label. It exposes every menu row's clicks as a single stream of
 * NavigationItem values. Callers switch the row visibility between logged-in and logged-out states
 * with setMode and fill the user header with setUser.
 */
package com.allelix.whatchubuy.presentation.screens.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.Locale;

/**
 * The four fields below are package-private so that NavigationView_ViewBinding can assign them;
 * they stay null until ButterKnife.bind runs in init.
 */
public class NavigationView extends LinearLayout {
    TextView versionTextView;
    ViewGroup userViewGroup;
    ImageView userImageView;
    TextView userNameTextView;


    public NavigationView(Context context) {
        super(context);
        init();
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors share this setup, so the panel looks the same whether it is built in code
     * or inflated from XML.
     */
    private void init() {
        setBackgroundResource(R.color.blue);
        setOrientation(LinearLayout.VERTICAL);
        // The layout must be inflated into this view before binding, because binding looks the ids
        // up among this view's children.
        inflate(getContext(), R.layout.layout_navigation, this);
        // ButterKnife binding throws if any required id is missing or has the wrong view type, so
        // the layout must define all four bound views.
        ButterKnife.bind(this);

        // The version string literal is substituted into the navigation_version format resource.
        versionTextView.setText(getResources().getString(R.string.navigation_version, "3.22.8"));
    }

    /**
     * Merges eleven click streams, so a subscriber receives a value for whichever row is tapped,
     * in tap order. RxView.clicks sets the row's click listener when subscribed, so subscribe to
     * the result once per panel. All ids looked up here must exist in the inflated layout, or
     * findViewById returns null and RxView.clicks fails.
     */
    public Observable<NavigationItem> getItemClicks() {
        return Observable.merge(Arrays.asList(
                RxView.clicks(findViewById(R.id.layout_user)).map(unused -> NavigationItem.USER),
                RxView.clicks(findViewById(R.id.layout_nav_login)).map(unused -> NavigationItem.LOGIN),
                RxView.clicks(findViewById(R.id.layout_nav_help)).map(unused -> NavigationItem.HELP),
                RxView.clicks(findViewById(R.id.layout_nav_look_for_item)).map(unused -> NavigationItem.LOOK_FOR_ITEM),
                RxView.clicks(findViewById(R.id.layout_nav_my_wishlist)).map(unused -> NavigationItem.MY_WISHLIST),
                RxView.clicks(findViewById(R.id.layout_nav_friends_wishlist)).map(unused -> NavigationItem.FRIENDS_WISHLIST),
                RxView.clicks(findViewById(R.id.layout_nav_find_and_win)).map(unused -> NavigationItem.FIND_AND_WIN),
                RxView.clicks(findViewById(R.id.layout_nav_view_prizes)).map(unused -> NavigationItem.PRIZES_LIST),
                RxView.clicks(findViewById(R.id.layout_nav_contact_us)).map(unused -> NavigationItem.CONTACT_US),
                RxView.clicks(findViewById(R.id.layout_nav_notifications)).map(unused -> NavigationItem.NOTIFICATIONS),
                RxView.clicks(findViewById(R.id.layout_nav_logout)).map(unused -> NavigationItem.LOGOUT)));
    }

    /**
     * Login is visible only when logged out. The user header, logout, both wishlists and
     * notifications are visible only when logged in. Help, look-for-item, find-and-win, prizes and
     * contact rows are not changed here.
     */
    public void setMode(boolean isLoggedIn) {
        userViewGroup.setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_logout).setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_login).setVisibility(!isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_my_wishlist).setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_friends_wishlist).setVisibility(isLoggedIn ? VISIBLE : GONE);
        // Written with the condition inverted, but the result is the same as the lines above:
        // VISIBLE when logged in.
        findViewById(R.id.layout_nav_notifications).setVisibility(!isLoggedIn ? GONE : VISIBLE);
    }

    /**
     * For example, ("Ann", "Lee") shows "Ann Lee". String.format with %s prints a null name as
     * "null".
     */
    public void setUser(String firstName, String lastName, String imageUrl) {
        userNameTextView.setText(String.format(Locale.US, "%s %s", firstName, lastName));
        // Passes the URL and the no-picture drawable to ImageLoader for the avatar.
        ImageLoader.loadWithPlaceholder(userImageView, imageUrl, R.drawable.image_no_user_picture);
    }
}
