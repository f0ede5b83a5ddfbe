/*
 * Lists the entries of the navigation menu; NavigationView maps each clickable row to one of these
 * values.
 */
package com.allelix.whatchubuy.presentation.screens.main.widget;

public enum NavigationItem {
    USER, HELP, LOOK_FOR_ITEM,
    MY_WISHLIST, FRIENDS_WISHLIST, FIND_AND_WIN, PRIZES_LIST,
    LOGIN, LOGOUT, NOTIFICATIONS, CONTACT_US
}
