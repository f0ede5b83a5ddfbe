/*
 * Looks up the splash layout's views by id and stores them in SplashActivity's package-private
 * fields. It also attaches a SplashClickListener, holding this binding and the activity, to the
 * action button. Each lookup throws if its view is missing or of the wrong type. unbind nulls
 * those fields, detaches the listener and may run only once.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View actionView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.logoImageView = Utils.findRequiredViewAsType(source, R.id.image_logo, "field 'logoImageView'", ImageView.class);
    target.logoViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'logoViewGroup'", ViewGroup.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoView'", VideoView.class);
    target.issueTextView = Utils.findRequiredViewAsType(source, R.id.text_issue, "field 'issueTextView'", TextView.class);
    target.locationDisabledViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_location_disabled, "field 'locationDisabledViewGroup'", ViewGroup.class);
    View view;
    // One view fills actionButton and also gets the listener, so it is found once as a plain View
    // and then cast; castView throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.button_action, "field 'actionButton' and method 'onActionClick'");
    target.actionButton = Utils.castView(view, R.id.button_action, "field 'actionButton'", TextView.class);
    actionView = view;
    view.setOnClickListener(new SplashClickListener(this, target));
  }

  @Override
  public void unbind() {
    // The target is kept in a local so that its fields can still be nulled after this.target is
    // cleared.
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logoImageView = null;
    target.logoViewGroup = null;
    target.videoView = null;
    target.issueTextView = null;
    target.locationDisabledViewGroup = null;
    target.actionButton = null;

    actionView.setOnClickListener(null);
    actionView = null;
  }
}
