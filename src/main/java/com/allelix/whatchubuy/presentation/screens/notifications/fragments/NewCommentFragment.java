/*
 * Shows a new-comment notification from a comment event stored in the arguments bundle. After the
 * activity is created, it fills the title, the content, the item image and title, and the comment
 * text, and tints a marker image by the comment author's type. The reply button goes to the item
 * details screen when the event has a listing and to the search details screen otherwise. It then
 * finishes the host activity; dismissal uses the inherited handler.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.OrderColors;
import com.allelix.whatchubuy.event.model.CommentEvent;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;

public class NewCommentFragment extends NotificationFragment<CommentEvent> {

    TextView titleTextView;

    TextView contentTextView;

    ImageView itemImageView;

    TextView itemTitleTextView;

    ImageView blobImageView;

    TextView commentTextView;

    public static NewCommentFragment newInstance(CommentEvent commentEvent) {
        Bundle arguments = new Bundle();
        // getEvent reads the event back under this same key.
        arguments.putParcelable("NEW_COMMENT_EVENT", commentEvent);

        NewCommentFragment fragment = new NewCommentFragment();
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_new_comment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        CommentEvent event = getEvent();

        titleTextView.setText(event.getTitle());
        contentTextView.setText(event.getContent());
        ImageLoader.loadWithFragment(this, itemImageView, event.getImageUrl());
        itemTitleTextView.setText(event.getItemTitle());
        // The tint is looked up from the author type with the activity passed in, so this must run
        // while the fragment is attached.
        blobImageView.setColorFilter(OrderColors.colorFor(getActivity(), event.getAuthorType()));
        commentTextView.setText(event.getComment());
    }

    void onReplyClick() {
        CommentEvent event = getEvent();

        // hasListing decides which id is read: the listing id if true, otherwise the search id;
        // the other id is never used.
        if (event.hasListing()) {
            ItemDetailsActivity.start(getActivity(), event.getListingId());
        } else {
            SearchDetailsActivity.start(getActivity(), event.getSearchId());
        }

        // Runs after either start call, so the host closes only once the next screen has been
        // launched.
        finishActivity();
    }

    @Override protected CommentEvent getEvent() {
        return getArguments().getParcelable("NEW_COMMENT_EVENT");
    }
}
