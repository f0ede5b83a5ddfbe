/*
 * Finds each view the activity needs inside the source view, stores it in the activity's
 * package-private fields, and hooks five clickable views to listeners that call the activity's
 * click methods. unbind undoes all of this: it nulls the fields, removes the listeners, drops its
 * own references, and throws if it is called a second time. The description strings passed to
 * Utils name the field or method; they appear in the error raised when a required view is missing
 * or has the wrong type.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class SpinWinResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SpinWinResultActivity target;

  /**
   * The click-target views are kept only so that unbind can remove their listeners.
   */
  private View redeemNowView;

  private View getMoreSpinsView;

  private View redeemLaterView;

  private View continueView;

  private View backView;

  public SpinWinResultActivity_ViewBinding(final SpinWinResultActivity target, View source) {
    this.target = target;

    View view;
    target.rootViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootViewGroup'", ViewGroup.class);
    target.contentGroup = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'contentGroup'", Group.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.prizeTextView = Utils.findRequiredViewAsType(source, R.id.text_prize, "field 'prizeTextView'", TextView.class);
    target.prizeImageView = Utils.findRequiredViewAsType(source, R.id.image_prize, "field 'prizeImageView'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, kept for
    // unbinding, and given a listener that holds both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.layout_redeem_now, "field 'redeemNowViewGroup' and method 'onRedeemClick'");
    target.redeemNowViewGroup = Utils.castView(view, R.id.layout_redeem_now, "field 'redeemNowViewGroup'", ViewGroup.class);
    redeemNowView = view;
    view.setOnClickListener(new RedeemClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_get_more_spins, "field 'getMoreSpinsViewGroup' and method 'onGetMoreSpinsClick'");
    target.getMoreSpinsViewGroup = Utils.castView(view, R.id.layout_get_more_spins, "field 'getMoreSpinsViewGroup'", ViewGroup.class);
    getMoreSpinsView = view;
    view.setOnClickListener(new GetMoreSpinsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_redeem_later, "field 'redeemLaterViewGroup' and method 'onRedeemLaterClick'");
    target.redeemLaterViewGroup = Utils.castView(view, R.id.layout_redeem_later, "field 'redeemLaterViewGroup'", ViewGroup.class);
    redeemLaterView = view;
    view.setOnClickListener(new RedeemLaterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_continue_using_allelix, "field 'continueUsingAllelixViewGroup' and method 'onContinueClick'");
    target.continueUsingAllelixViewGroup = Utils.castView(view, R.id.layout_continue_using_allelix, "field 'continueUsingAllelixViewGroup'", ViewGroup.class);
    continueView = view;
    view.setOnClickListener(new ContinueClickListener(this, target));
    target.claimInfoViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_claim_info, "field 'claimInfoViewGroup'", ViewGroup.class);
    target.claimInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_claim_info, "field 'claimInfoTextView'", TextView.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.text_terms, "field 'termsTextView'", TextView.class);
    // The back image has a click handler but no field in the activity, so backView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.image_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new BackClickListener(this, target));
  }

  @Override
  public void unbind() {
    SpinWinResultActivity target = this.target;
    // target is cleared before the fields are, so any later unbind throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootViewGroup = null;
    target.contentGroup = null;
    target.progressBar = null;
    target.prizeTextView = null;
    target.prizeImageView = null;
    target.redeemNowViewGroup = null;
    target.getMoreSpinsViewGroup = null;
    target.redeemLaterViewGroup = null;
    target.continueUsingAllelixViewGroup = null;
    target.claimInfoViewGroup = null;
    target.claimInfoTextView = null;
    target.termsTextView = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    redeemNowView.setOnClickListener(null);
    redeemNowView = null;
    getMoreSpinsView.setOnClickListener(null);
    getMoreSpinsView = null;
    redeemLaterView.setOnClickListener(null);
    redeemLaterView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
