/*
 * Collects the search name for one step of the seeker submission flow. newInstance puts an edit
 * flag and a starting name into the fragment's arguments. onViewCreated fills the field from the
 * shared SeekerSubmitState, or from that argument when the state holds no name. Next writes the
 * trimmed name back into the state and tells the activity, which must implement NameItemHost.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.android.support.AndroidSupportInjection;

public class NameItemFragment extends BaseFragment implements HasScreenId {

    /**
     * Set by Dagger in onAttach, before onViewCreated or a Next click reads or writes the name.
     */
    SeekerSubmitState presenter;
    EditText searchNameEditText;

    public static NameItemFragment newInstance(boolean isEdit, String searchName) {
        Bundle args = new Bundle();
        args.putBoolean("EDIT", isEdit);
        args.putString("SEARCH_NAME", searchName);

        NameItemFragment fragment = new NameItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only works for instances built by newInstance; without arguments, getArguments() returns
     * null and this call throws.
     */
    private String getSearchName() {
        return getArguments().getString("SEARCH_NAME");
    }

    void onNextClick() {
        // Trimming first makes a blank entry count as empty: "   " becomes "" and opens the
        // required dialog instead of being saved.
        String searchName = searchNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(searchName)) {
            showNameRequiredDialog();
            return;
        }

        presenter.setSearchName(searchName);

        // The cast throws ClassCastException unless the hosting activity implements NameItemHost.
        NameItemHost activity = (NameItemHost) getActivity();
        activity.onSearchNameSaved();
    }

    private void showNameRequiredDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.field_required);
        builder.setMessage(R.string.seeker_submission_please_enter_search_name);
        builder.setPositiveButton(android.R.string.ok, (dialog, which) -> {
            // Nothing to do, the dialog closes itself
        });
        builder.create().show();
    }

    @Override public void onAttach(Context context) {
        // Injecting before super.onAttach makes sure presenter is set before any later lifecycle
        // step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_name_item, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A name already held in the state wins over the argument, so coming back to this screen
        // shows the last saved value, not the one it was opened with.
        String savedName = presenter.getSearchName();
        if (!TextUtils.isEmpty(savedName)) {
            searchNameEditText.setText(savedName);
        } else {
            searchNameEditText.setText(getSearchName());
        }

        // Puts the cursor after the prefilled text so typing continues at the end.
        searchNameEditText.setSelection(searchNameEditText.length());
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SeekerSubmitHost) getActivity()).setLoading(false);
    }

    @Override public int getScreenId() {
        return 641;
    }

    public boolean isEditing() {
        return getArguments().getBoolean("EDIT");
    }

    public interface NameItemHost {
        void onSearchNameSaved();
    }
}
