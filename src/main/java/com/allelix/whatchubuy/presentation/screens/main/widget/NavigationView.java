package com.allelix.whatchubuy.presentation.screens.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import c.f.a.c.a_2;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import e.b.o;

import java.util.Arrays;
import java.util.Locale;

/**
 * Drawer panel. Layout, version text and per-login visibility are fixed here; clicks are exposed
 * as NavigationItem values.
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

    private void init() {
        setBackgroundResource(R.color.blue);
        setOrientation(LinearLayout.VERTICAL);
        // Inflation must come before ButterKnife.bind, because bind looks the fields up among the
        // inflated children.
        inflate(getContext(), R.layout.layout_navigation, this);
        ButterKnife.bind(this);

        // Runs after bind; versionTextView is still null before it.
        versionTextView.setText(getResources().getString(R.string.navigation_version, "3.22.8"));
    }

    /**
     * Each layout id is paired with exactly one NavigationItem. A new entry needs both a line here
     * and a view with that id in layout_navigation, because findViewById returns null for an id
     * the layout lacks.
     */
    public o<NavigationItem> getItemClicks() {
        return o.b(Arrays.asList(
                a_2.a(findViewById(R.id.layout_user)).f(unused -> NavigationItem.USER),
                a_2.a(findViewById(R.id.layout_nav_login)).f(unused -> NavigationItem.LOGIN),
                a_2.a(findViewById(R.id.layout_nav_help)).f(unused -> NavigationItem.HELP),
                a_2.a(findViewById(R.id.layout_nav_look_for_item)).f(unused -> NavigationItem.LOOK_FOR_ITEM),
                a_2.a(findViewById(R.id.layout_nav_my_wishlist)).f(unused -> NavigationItem.MY_WISHLIST),
                a_2.a(findViewById(R.id.layout_nav_friends_wishlist)).f(unused -> NavigationItem.FRIENDS_WISHLIST),
                a_2.a(findViewById(R.id.layout_nav_find_and_win)).f(unused -> NavigationItem.FIND_AND_WIN),
                a_2.a(findViewById(R.id.layout_nav_view_prizes)).f(unused -> NavigationItem.PRIZES_LIST),
                a_2.a(findViewById(R.id.layout_nav_contact_us)).f(unused -> NavigationItem.CONTACT_US),
                a_2.a(findViewById(R.id.layout_nav_notifications)).f(unused -> NavigationItem.NOTIFICATIONS),
                a_2.a(findViewById(R.id.layout_nav_logout)).f(unused -> NavigationItem.LOGOUT)));
    }

    /**
     * Login shows only when logged out. User, logout, both wishlists and notifications show only
     * when logged in. Entries not named here keep their visibility in both modes.
     */
    public void setMode(boolean isLoggedIn) {
        userViewGroup.setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_logout).setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_login).setVisibility(!isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_my_wishlist).setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_friends_wishlist).setVisibility(isLoggedIn ? VISIBLE : GONE);
        findViewById(R.id.layout_nav_notifications).setVisibility(!isLoggedIn ? GONE : VISIBLE);
    }

    public void setUser(String firstName, String lastName, String imageUrl) {
        // First and last name are joined by one space. A null part prints as "null".
        userNameTextView.setText(String.format(Locale.US, "%s %s", firstName, lastName));
        ImageLoader.loadWithPlaceholder(userImageView, imageUrl, R.drawable.image_no_user_picture);
    }
}
