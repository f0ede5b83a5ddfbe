/*
 * Renders a single comment as a tinted blob icon, the comment text, its post date and an optional
 * reply link, then styles them by the comment's integer state. bindComment stores the comment and
 * listener, sets the blob, text and date, and then lets applyState overwrite colors and reply
 * visibility per state. A tap on the reply link reaches onReplyClick through the binding's click
 * listener and reports the stored comment's id to the listener.
 */
package com.allelix.whatchubuy.presentation.widgets.comments;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.OrderColors;
import com.allelix.whatchubuy.common.models.Comment;

public class CommentView extends RelativeLayout {

    private Comment comment;
    private ReplyListener replyListener;

    /**
     * Package-private so CommentView_ViewBinding, in the same package, can assign these views
     * during ButterKnife.bind; they are null again after that binding is unbound.
     */
    ImageView blobImageView;

    TextView commentTextView;

    TextView postDateTextView;

    TextView replyTextView;

    public CommentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        // The layout must be inflated into this view before bind, because the binding looks up
        // image_blob, text_comment, text_post_date and text_reply under this view and throws if
        // any is missing.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_comment, this);
        ButterKnife.bind(this);
    }

    private void updateBlob(Comment comment, boolean showReply) {
        blobImageView.setImageResource(blobDrawable(showReply));
        blobImageView.setColorFilter(OrderColors.colorFor(getContext(), comment.getColorIndex()));
    }

    /**
     * Called by ReplyClickListener; does nothing when the view was bound through setComment or
     * with a null listener, which is how reply rows stay inert.
     */
    void onReplyClick() {
        if (replyListener != null) {
            replyListener.onReply(comment.getId());
        }
    }

    /**
     * Binds without a reply listener, so even a visible reply link would report nothing.
     */
    public void setComment(Comment comment, boolean showReply) {
        bindComment(comment, showReply, null);
    }

    public void bindComment(Comment comment, boolean showReply, ReplyListener replyListener) {
        this.comment = comment;
        this.replyListener = replyListener;

        updateBlob(comment, showReply);

        commentTextView.setText(comment.getText());
        // colorForState throws IllegalArgumentException for any state other than 0, 1 or 2, so an
        // unknown state fails here, before applyState runs; for valid states applyState replaces
        // this color anyway.
        commentTextView.setTextColor(ContextCompat.getColor(getContext(), colorForState(comment.getState())));
        postDateTextView.setText(DateFormats.formatDateTime(comment.getPostDate()));

        replyTextView.setVisibility(showReply ? VISIBLE : GONE);
        applyState(comment.getState(), showReply);
    }

    /**
     * State 0 uses grey_900 for text and date and keeps the reply link only when showReply is
     * true; state 1 uses grey_500 and hides the link; state 2 uses red_500, swaps the date for the
     * error string and hides the link. For example, a state-2 top-level comment shows red text,
     * the error label in place of its date, and no reply link.
     */
    private void applyState(int state, boolean showReply) {
        switch (state) {
            case 0:
                int textColor = ContextCompat.getColor(getContext(), R.color.grey_900);
                commentTextView.setTextColor(textColor);
                postDateTextView.setTextColor(textColor);
                replyTextView.setVisibility(showReply ? VISIBLE : GONE);
                break;

            case 1:
                textColor = ContextCompat.getColor(getContext(), R.color.grey_500);
                commentTextView.setTextColor(textColor);
                postDateTextView.setTextColor(textColor);
                replyTextView.setVisibility(GONE);
                break;

            case 2:
                textColor = ContextCompat.getColor(getContext(), R.color.red_500);
                commentTextView.setTextColor(textColor);
                postDateTextView.setTextColor(textColor);
                postDateTextView.setText(R.string.error);
                replyTextView.setVisibility(GONE);
                break;
        }
    }

    private int colorForState(int state) {
        switch (state) {
            case 0:
                return R.color.grey_900;

            case 1:
            case 2:
                return R.color.grey_500;

            default:
                throw new IllegalArgumentException("Cannot map " + state);
        }
    }

    /**
     * Top-level comments, shown with a reply link, get ic_blob; replies get ic_blob_reversed. The
     * tint comes separately from the comment's color index in updateBlob.
     */
    private int blobDrawable(boolean showReply) {
        return showReply ? R.drawable.ic_blob : R.drawable.ic_blob_reversed;
    }

    public interface ReplyListener {
        void onReply(long id);
    }
}
