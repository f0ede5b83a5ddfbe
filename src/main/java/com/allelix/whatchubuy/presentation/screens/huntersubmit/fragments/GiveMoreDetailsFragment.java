/*
 * Collects a listing's name, price and description for one step of the submission flow. The
 * listing name is prefilled from the search title passed to newInstance, with the cursor placed
 * after it. On Next, the three trimmed values go to the host activity through DetailsListener; no
 * field is checked for emptiness. Previous and the progress indicator go through the host as a
 * StepHost.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;

public class GiveMoreDetailsFragment extends BaseFragment implements HasStepNumber
{
    /**
     * Public argument keys; newInstance writes them and the getters read them back.
     */
    public static final String SEARCH_TITLE = "SEARCH_TITLE";
    public static final String EDIT = "EDIT";

    /**
     * These views are assigned by GiveMoreDetailsFragment_ViewBinding before they are used.
     */
    EditText listingNameEditText;

    EditText priceEditText;

    EditText descriptionEditText;

    /**
     * Storing the values in arguments lets them survive fragment recreation.
     */
    public static GiveMoreDetailsFragment newInstance(String searchTitle, boolean isEdit)
    {
        Bundle args = new Bundle();
        args.putString(SEARCH_TITLE, searchTitle);
        args.putBoolean(EDIT, isEdit);

        GiveMoreDetailsFragment fragment = new GiveMoreDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getSearchTitle()
    {
        return getArguments().getString(SEARCH_TITLE);
    }

    private DetailsListener getListener()
    {
        // The host activity must implement DetailsListener or this cast throws.
        return (DetailsListener) getActivity();
    }

    public boolean isEdit()
    {
        return getArguments().getBoolean(EDIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Show progress
        StepHost stepHost = (StepHost) getActivity();
        stepHost.setProgressVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_give_more_details, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        String searchTitle = getSearchTitle();
        listingNameEditText.setText(searchTitle);
        // Cursor goes to the end of the title: for "red shoes" (length 9) the selection is 9.
        listingNameEditText.setSelection(searchTitle.length());

    }

    /**
     * Unlike the store step, no value is validated, so empty strings can be submitted; price stays
     * a trimmed string and is not parsed as a number.
     */
    void onNextClick()
    {
        String listingName = listingNameEditText.getText().toString().trim();
        String price = priceEditText.getText().toString().trim();
        String description = descriptionEditText.getText().toString().trim();
        getListener().onDetailsSubmitted(listingName, price, description);
    }


    void onPreviousClick() {
        StepHost stepHost = (StepHost) getActivity();
        stepHost.goToPrevious();
    }

    @Override
    public int getStepNumber() {
        // Step index reported to the host.
        return 6;
    }

    public interface DetailsListener
    {
        /**
         * Receives the listing name, price and description in that order.
         */
        void onDetailsSubmitted(String name, String price, String description);
    }
}
