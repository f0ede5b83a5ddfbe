/*
 * Binds a comment notification's six display views and a debounced reply button to the fragment.
 * This comes on top of the dismiss click that the parent binding attaches first. Each required
 * lookup throws if its id is missing or the view has the wrong type. unbind nulls every bound
 * field and detaches the reply listener, then calls the parent to detach the dismiss listener and
 * clear its target.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class NewCommentFragment_ViewBinding extends NotificationFragment_ViewBinding {
  private NewCommentFragment target;

  private View replyView;

  public NewCommentFragment_ViewBinding(final NewCommentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'contentTextView'", TextView.class);
    target.itemImageView = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'itemImageView'", ImageView.class);
    target.itemTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_item_title, "field 'itemTitleTextView'", TextView.class);
    target.blobImageView = Utils.findRequiredViewAsType(source, R.id.image_blob, "field 'blobImageView'", ImageView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'commentTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_reply, "method 'onReplyClick'");
    // replyView is kept only so unbind can remove this listener later.
    replyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplyClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewCommentFragment target = this.target;
    // Rejects a second unbind; this class's target is cleared before the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.itemImageView = null;
    target.itemTitleTextView = null;
    target.blobImageView = null;
    target.commentTextView = null;

    replyView.setOnClickListener(null);
    replyView = null;

    super.unbind();
  }
}
