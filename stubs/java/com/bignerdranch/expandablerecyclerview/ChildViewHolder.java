// Stand-in for com.bignerdranch.android:expandablerecyclerview 3.0.0-RC1: served only built against the pre-androidx support library; called members only.
package com.bignerdranch.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a child row. */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    C mChild;

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    public C getChild() {
        return mChild;
    }
}
