// Stand-in for com.bignerdranch.android:expandablerecyclerview 3.0.0-RC1: served only built against the pre-androidx support library; called members only.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

/**
 * Holder of a group row. A click on the row expands or collapses the group; the holder then gets
 * onExpansionToggled with the state it had before the click (true = it was expanded).
 */
public class ParentViewHolder<P extends Parent<C>, C> extends RecyclerView.ViewHolder
        implements View.OnClickListener {

    P mParent;
    ExpandableRecyclerAdapter mExpandableAdapter;
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public P getParent() {
        return mParent;
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /** @param expanded true when the group was expanded before this toggle */
    public void onExpansionToggled(boolean expanded) {
    }

    @Override
    public void onClick(View v) {
        if (mExpandableAdapter == null) {
            return;
        }
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        if (mExpanded) {
            mExpanded = false;
            onExpansionToggled(true);
            mExpandableAdapter.collapseFromPosition(position);
        } else {
            mExpanded = true;
            onExpansionToggled(false);
            mExpandableAdapter.expandFromPosition(position);
        }
    }
}
