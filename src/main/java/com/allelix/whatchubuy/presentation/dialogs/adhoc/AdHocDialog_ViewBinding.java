/*
 * Connects AdHocDialog to its inflated layout. The constructor looks up each view by id, stores it
 * in the dialog's fields and wires the content image to AdHocContentClickListener; unbind reverses
 * all of it. This object is the Unbinder the dialog keeps from ButterKnife.bind.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class AdHocDialog_ViewBinding implements Unbinder {
  private AdHocDialog target;

  /**
   * Kept so that unbind can remove the click listener after the dialog's image field has been
   * cleared.
   */
  private View contentImageClickView;

  public AdHocDialog_ViewBinding(final AdHocDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text only
    // names the field in that error.
    target.headerViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'headerViewGroup'", ViewGroup.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.buttonsLinearLayout = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'buttonsLinearLayout'", LinearLayout.class);
    target.contentViewGroup = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentViewGroup'", ViewGroup.class);
    // Looked up as a plain View first, because the same view is both stored as the image field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.image_content, "field 'contentImageView' and method 'onContentImageClick'");
    target.contentImageView = Utils.castView(view, R.id.image_content, "field 'contentImageView'", ImageView.class);
    contentImageClickView = view;
    view.setOnClickListener(new AdHocContentClickListener(this, target));
  }

  @Override
  public void unbind() {
    AdHocDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerViewGroup = null;
    target.titleTextView = null;
    target.webView = null;
    target.buttonsLinearLayout = null;
    target.contentViewGroup = null;
    target.contentImageView = null;

    contentImageClickView.setOnClickListener(null);
    contentImageClickView = null;
  }
}
