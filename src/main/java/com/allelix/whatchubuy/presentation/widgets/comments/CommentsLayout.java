/*
 * Builds a vertical list of CommentView rows from a list of comments. Each top-level comment is
 * bound with a reply link and the caller's listener, then followed by its direct replies, which
 * are indented, have no reply link and have no listener. A new list that equals the current one
 * leaves the rows unchanged; any other list rebuilds every row.
 */
package com.allelix.whatchubuy.presentation.widgets.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.common.models.Comment;

import java.util.List;

public class CommentsLayout extends LinearLayout {

    private List<Comment> comments;

    public CommentsLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public CommentsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Draws only one level: the replies of each reply are not added. Every reply row is shifted
     * right by offset_comment and spaced by margin_small.
     */
    private void addReplies(Comment parent) {
        List<Comment> replies = parent.getReplies();
        int leftMargin = getResources().getDimensionPixelOffset(R.dimen.offset_comment);
        int topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        for (Comment reply : replies) {
            CommentView replyView = new CommentView(getContext());
            replyView.setComment(reply, false);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = topMargin;
            layoutParams.leftMargin = leftMargin;
            addView(replyView, layoutParams);
        }
    }

    public void setComments(List<Comment> comments, CommentView.ReplyListener replyListener) {
        // Comparison uses List.equals against the last list, so an element-wise equal list skips
        // the rebuild. comments must be non-null.
        if (comments.equals(this.comments)) {
            return;
        }

        this.comments = comments;
        removeAllViews();

        int topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_small);
        for (Comment comment : comments) {
            CommentView commentView = new CommentView(getContext());
            // Passing true shows the reply link and ic_blob for top-level comments; replies use
            // false in addReplies.
            commentView.bindComment(comment, true, replyListener);
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = topMargin;
            addView(commentView, layoutParams);
            // Adding replies right after each parent keeps the order parent, its replies, next
            // parent.
            addReplies(comment);
        }
    }
}
