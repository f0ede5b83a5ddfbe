// Stand-in for com.bignerdranch.android:expandablerecyclerview 3.0.0-RC1: served only built against the pre-androidx support library; called members only.
package com.bignerdranch.expandablerecyclerview.model;

import java.util.List;

/** A group row of an ExpandableRecyclerAdapter and the child rows it expands to. */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
