package com.allelix.whatchubuy.presentation.glide;

import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The app's Glide entry point, in the shape Glide's annotation processor gives it: requests are
 * built by {@link GlideRequestManager}, which GeneratedAppGlideModuleImpl installs as the request
 * manager factory.
 */
public final class GlideApp {

  private GlideApp() {
  }

  /**
   * Request manager bound to the fragment or activity that holds the view.
   */
  public static GlideRequestManager with(View view) {
    return (GlideRequestManager) Glide.with(view);
  }
}
