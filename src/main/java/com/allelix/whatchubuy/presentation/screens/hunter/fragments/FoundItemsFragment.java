/*
 * Found-items tab that only inflates fragment_found_items. It holds no state, and newInstance
 * returns a new instance with no arguments.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;

public class FoundItemsFragment extends BaseFragment {

    /**
     * TAG is a string literal rather than derived from the class name, so renaming this class
     * leaves it unchanged.
     */
    public static final String TAG = "com.allelix.whatchubuy.presentation.screens.hunter.fragments.d";

    public static FoundItemsFragment newInstance() {
        return new FoundItemsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_found_items, container, false);
    }
}
