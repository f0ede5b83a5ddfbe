/*
 * Connects CommentView's package-private view fields to the views inflated under a source view,
 * and routes taps on the reply text to CommentView.onReplyClick through a ReplyClickListener.
 * unbind reverses this by clearing the fields and detaching the click listener, and it may run
 * only once.
 */
package com.allelix.whatchubuy.presentation.widgets.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class CommentView_ViewBinding implements Unbinder {
  private CommentView target;

  private View replyView;

  public CommentView_ViewBinding(final CommentView target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // description names the field in that error.
    target.blobImageView = Utils.findRequiredViewAsType(source, R.id.image_blob, "field 'blobImageView'", ImageView.class);
    target.commentTextView = Utils.findRequiredViewAsType(source, R.id.text_comment, "field 'commentTextView'", TextView.class);
    target.postDateTextView = Utils.findRequiredViewAsType(source, R.id.text_post_date, "field 'postDateTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_reply, "field 'replyTextView' and method 'onReplyClick'");
    target.replyTextView = Utils.castView(view, R.id.text_reply, "field 'replyTextView'", TextView.class);
    // Kept so unbind can detach the click listener; the listener holds the CommentView.
    replyView = view;
    view.setOnClickListener(new ReplyClickListener(this, target));
  }

  @Override
  public void unbind() {
    CommentView target = this.target;
    // A second unbind fails, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blobImageView = null;
    target.commentTextView = null;
    target.postDateTextView = null;
    target.replyTextView = null;

    replyView.setOnClickListener(null);
    replyView = null;
  }
}
