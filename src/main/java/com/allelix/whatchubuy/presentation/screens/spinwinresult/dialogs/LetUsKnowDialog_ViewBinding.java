/*
 * Connects the three buttons of the dialog layout to the dialog's click handlers and removes those
 * connections on unbind. The constructor finds each required view by id, keeps it in a field and
 * attaches a listener holding this binding and the dialog. unbind clears target, detaches every
 * listener and drops the view references, and may run only once.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class LetUsKnowDialog_ViewBinding implements Unbinder {
  private LetUsKnowDialog target;

  private View redeemWhenNearStoreView;

  private View notInterestedInPrizeView;

  private View knowAboutProductView;

  public LetUsKnowDialog_ViewBinding(final LetUsKnowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.button_redeem_when_near_store, "method 'onRedeemWhenNearStoreClick'");
    redeemWhenNearStoreView = view;
    view.setOnClickListener(new RedeemWhenNearStoreClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_not_interested_in_prize, "method 'onNotInterestedInPrizeClick'");
    notInterestedInPrizeView = view;
    view.setOnClickListener(new NotInterestedInPrizeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.button_know_about_product, "method 'onKnowAboutProductClick'");
    knowAboutProductView = view;
    view.setOnClickListener(new KnowAboutProductClickListener(this, target));
  }

  @Override
  public void unbind() {
    // A null target marks the bindings as cleared, so a second unbind fails instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    redeemWhenNearStoreView.setOnClickListener(null);
    redeemWhenNearStoreView = null;
    notInterestedInPrizeView.setOnClickListener(null);
    notInterestedInPrizeView = null;
    knowAboutProductView.setOnClickListener(null);
    knowAboutProductView = null;
  }
}
