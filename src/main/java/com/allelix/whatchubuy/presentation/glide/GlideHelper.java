package com.allelix.whatchubuy.presentation.glide;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Each cast succeeds only when Glide is set up to create GlideRequestManager instances; otherwise
 * it throws ClassCastException.
 */
public final class GlideHelper {

  /**
   * Glide Request Manager backed by an {@link FragmentActivity} context
   *
   * @param activity The activity required to build a Request Manager
   * @return {@link GlideRequestManager} for loading images
   */
  public static GlideRequestManager with(FragmentActivity activity) {
    // Requests are tied to this activity's lifecycle.
    return (GlideRequestManager) Glide.with(activity);
  }

  /**
   * Glide Request Manager backed by an {@link Fragment} context
   *
   * @param fragment The fragment required to build a Request Manager
   * @return {@link GlideRequestManager} for loading images
   */
  public static GlideRequestManager with(Fragment fragment) {
    // Requests are tied to this fragment's lifecycle rather than its activity's.
    return (GlideRequestManager) Glide.with(fragment);
  }

  /**
   * Glide Request Manager backed by a View context
   *
   * @param view The view required to build a Request Manager
   * @return {@link GlideRequestManager} for loading images
   */
  public static GlideRequestManager with(View view) {
    // Glide resolves the owning fragment or activity from the view.
    return (GlideRequestManager) Glide.with(view);
  }

}
