/*
 * Binds the share screen's views and click handlers. The toolbar, progress bar and image fields
 * are looked up by id. Each of the four share buttons is found, cast to Button, stored on the
 * activity and given a listener that calls the matching on...Click method. The button views are
 * also kept here so that unbind can remove those listeners, and unbind runs at most once.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class ShareWishlistActivity_ViewBinding implements Unbinder {
  private ShareWishlistActivity target;

  /**
   * Kept so that unbind can clear the listeners; the activity's own fields are nulled separately.
   */
  private View facebookView;
  private View emailView;
  private View smsView;
  private View otherView;

  public ShareWishlistActivity_ViewBinding(ShareWishlistActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.image_share_content, "field 'contentImageView'", ImageView.class);
    View view;
    // findRequiredView throws when the id is absent, and castView throws when the view is not a
    // Button; the description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.button_facebook, "field 'facebookButton' and method 'onFacebookClick'");
    target.facebookButton = Utils.castView(view, R.id.button_facebook, "field 'facebookButton'", Button.class);
    facebookView = view;
    // The listener holds both this binding and the activity until unbind removes it from the view.
    view.setOnClickListener(new FacebookClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_email, "field 'emailButton' and method 'onEmailClick'");
    target.emailButton = Utils.castView(view, R.id.button_email, "field 'emailButton'", Button.class);
    emailView = view;
    view.setOnClickListener(new EmailClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_sms, "field 'smsButton' and method 'onSmsClick'");
    target.smsButton = Utils.castView(view, R.id.button_sms, "field 'smsButton'", Button.class);
    smsView = view;
    view.setOnClickListener(new SmsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_other, "field 'otherButton' and method 'onOtherClick'");
    target.otherButton = Utils.castView(view, R.id.button_other, "field 'otherButton'", Button.class);
    otherView = view;
    view.setOnClickListener(new OtherClickListener(this, target));
  }

  @Override
  public void unbind() {
    ShareWishlistActivity target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressBar = null;
    target.contentImageView = null;
    target.facebookButton = null;
    target.emailButton = null;
    target.smsButton = null;
    target.otherButton = null;

    // Listeners are removed before these references are dropped, because afterwards this binding
    // has no way left to reach the buttons.
    facebookView.setOnClickListener(null);
    facebookView = null;
    emailView.setOnClickListener(null);
    emailView = null;
    smsView.setOnClickListener(null);
    smsView = null;
    otherView.setOnClickListener(null);
    otherView = null;
  }
}
