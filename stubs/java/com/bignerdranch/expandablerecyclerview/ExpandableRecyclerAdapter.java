// Stand-in for com.bignerdranch.android:expandablerecyclerview 3.0.0-RC1: served only built against the pre-androidx support library; called members only.
package com.bignerdranch.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.model.Parent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * RecyclerView adapter over a list of groups (parents), each expandable into its child rows. The
 * flat list holds every parent and the children of the expanded ones.
 */
public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PARENT = 0;
    public static final int TYPE_CHILD = 1;

    private final List<P> mParentList;
    /** Flat rows: {parentIndex, childIndex}, childIndex -1 for the parent row. */
    private final List<int[]> mFlatItems = new ArrayList<>();
    private final Set<P> mExpanded = new HashSet<>();

    public ExpandableRecyclerAdapter(List<P> parentList) {
        mParentList = parentList;
        for (P parent : parentList) {
            if (parent.isInitiallyExpanded()) {
                mExpanded.add(parent);
            }
        }
        buildFlatList();
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int parentPosition, P parent);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int parentPosition, int childPosition, C child);

    public List<P> getParentList() {
        return mParentList;
    }

    /**
     * Rebuilds the rows after the parent list changed. With preserveExpansionState the groups
     * still present keep their state; otherwise every group starts as it says initially.
     */
    public void notifyParentDataSetChanged(boolean preserveExpansionState) {
        Set<P> kept = new HashSet<>();
        for (P parent : mParentList) {
            if (preserveExpansionState ? mExpanded.contains(parent) : parent.isInitiallyExpanded()) {
                kept.add(parent);
            }
        }
        mExpanded.clear();
        mExpanded.addAll(kept);
        buildFlatList();
        notifyDataSetChanged();
    }

    private void buildFlatList() {
        mFlatItems.clear();
        for (int p = 0; p < mParentList.size(); p++) {
            P parent = mParentList.get(p);
            mFlatItems.add(new int[]{p, -1});
            if (mExpanded.contains(parent)) {
                List<C> children = parent.getChildList();
                for (int c = 0; c < children.size(); c++) {
                    mFlatItems.add(new int[]{p, c});
                }
            }
        }
    }

    void expandFromPosition(int flatPosition) {
        int[] row = mFlatItems.get(flatPosition);
        P parent = mParentList.get(row[0]);
        if (mExpanded.add(parent)) {
            List<C> children = parent.getChildList();
            for (int c = 0; c < children.size(); c++) {
                mFlatItems.add(flatPosition + 1 + c, new int[]{row[0], c});
            }
            notifyItemRangeInserted(flatPosition + 1, children.size());
        }
    }

    void collapseFromPosition(int flatPosition) {
        int[] row = mFlatItems.get(flatPosition);
        P parent = mParentList.get(row[0]);
        if (mExpanded.remove(parent)) {
            int count = parent.getChildList().size();
            for (int c = 0; c < count; c++) {
                mFlatItems.remove(flatPosition + 1);
            }
            notifyItemRangeRemoved(flatPosition + 1, count);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mFlatItems.get(position)[1] == -1 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return mFlatItems.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(viewGroup, viewType);
            holder.mExpandableAdapter = this;
            return holder;
        }
        return onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] row = mFlatItems.get(position);
        P parent = mParentList.get(row[0]);
        if (row[1] == -1) {
            PVH parentHolder = (PVH) holder;
            parentHolder.mParent = parent;
            parentHolder.setExpanded(mExpanded.contains(parent));
            onBindParentViewHolder(parentHolder, row[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            C child = parent.getChildList().get(row[1]);
            childHolder.mChild = child;
            onBindChildViewHolder(childHolder, row[0], row[1], child);
        }
    }
}
