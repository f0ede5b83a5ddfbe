/*
 * Sets up an AppCompat toolbar. It installs the toolbar as the activity's support action bar with
 * a title, adds a tinted back arrow, and sets the title text color. setToolbarTitle must run
 * before setBackNavigation or setActionBarTitle, because those read getSupportActionBar and use
 * the result directly.
 */
package com.allelix.whatchubuy.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.allelix.whatchubuy.R;

public final class ToolbarUtils {

  public static void setToolbarTitleRes(AppCompatActivity activity, Toolbar toolbar, int titleRes) {
    setToolbarTitle(activity, toolbar, activity.getString(titleRes));
  }

  public static void setBackNavigation(AppCompatActivity activity, Toolbar toolbar,
      int navigationIconColor) {
    ActionBar actionBar = activity.getSupportActionBar();
    // Shows the up affordance, and the icon is then replaced by the tinted back drawable from
    // StatusBarUtils.
    actionBar.setDisplayHomeAsUpEnabled(true);

    Drawable navigationIcon =
        StatusBarUtils.tintedDrawable(activity, R.drawable.ic_nav_back, navigationIconColor);
    toolbar.setNavigationIcon(navigationIcon);
  }

  public static void setToolbarTitle(AppCompatActivity activity, Toolbar toolbar, String title) {
    // Installing the toolbar first is what makes getSupportActionBar in setActionBarTitle return
    // it.
    activity.setSupportActionBar(toolbar);
    setActionBarTitle(activity, title);
  }

  public static void setActionBarTitle(AppCompatActivity activity, String title) {
    ActionBar actionBar = activity.getSupportActionBar();
    actionBar.setTitle(title);
  }

  public static void setToolbarTextColor(Context context, Toolbar toolbar, int colorRes) {
    // colorRes is a color resource id, resolved to a color int against the context.
    int textColor = ContextCompat.getColor(context, colorRes);
    toolbar.setTitleTextColor(textColor);
  }

}
