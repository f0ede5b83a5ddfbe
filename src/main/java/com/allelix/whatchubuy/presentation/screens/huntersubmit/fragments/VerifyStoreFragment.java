/*
 * Shows a store passed in as a Parcelable, asks for a specific location and confirms contact info,
 * as the third step of the flow. The name becomes read-only, and the address and contact info are
 * prefilled from the Store. On Next, only the trimmed specific location and contact info go to the
 * host through StoreVerifyListener. Previous and progress go through the host as a StepHost.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.common.model.Store;

public class VerifyStoreFragment extends BaseFragment implements HasStepNumber
{
    /**
     * Argument keys written by newInstance and read by getStore and isEdit.
     */
    private static final String EDIT = "EDIT";
    private static final String STORE = "STORE";

    /**
     * The four views are assigned by VerifyStoreFragment_ViewBinding, which uses the same IDs as
     * the complete-store step.
     */
    EditText storeNameEditText;

    TextView addressTextView;

    EditText specificLocationEditText;

    EditText contactInfoEditText;

    public static VerifyStoreFragment newInstance(Store store, boolean isEdit)
    {
        Bundle args = new Bundle();
        args.putParcelable(STORE, store);
        args.putBoolean(EDIT, isEdit);

        VerifyStoreFragment fragment = new VerifyStoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Store getStore()
    {
        // The Store must have been put under STORE by newInstance; onViewCreated calls methods on
        // the result.
        return getArguments().getParcelable(STORE);
    }

    private StoreVerifyListener getListener()
    {
        return (StoreVerifyListener) getActivity();
    }

    public boolean isEdit()
    {
        return getArguments().getBoolean(EDIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        StepHost stepHost = (StepHost) getActivity();
        stepHost.setProgressVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // Reuses the complete-store layout, so both fragments share the view IDs that the bindings
        // look up.
        return inflater.inflate(R.layout.fragment_complete_store_info, container, false);
    }

    /**
     * No check is made; either value may be an empty string, and the name is not sent because it
     * comes from the Store.
     */
    void onNextClick()
    {
        String specificLocation = specificLocationEditText.getText().toString().trim();
        String contactInfo = contactInfoEditText.getText().toString().trim();

        getListener().onStoreVerified(specificLocation, contactInfo);
    }

    void onPreviousClick() {
        StepHost stepHost = (StepHost) getActivity();
        stepHost.goToPrevious();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        Store store = getStore();
        storeNameEditText.setText(store.getName());
        // Removing focus and the key listener makes the EditText read-only while it still shows
        // the store's name.
        storeNameEditText.setFocusable(false);
        storeNameEditText.setKeyListener(null);

        addressTextView.setText(store.getAddress());

        // Contact info is prefilled but stays editable; specific location starts empty.
        contactInfoEditText.setText(store.getContactInfo());
    }

    @Override
    public int getStepNumber()
    {
        // Step index reported to the host.
        return 3;
    }

    public interface StoreVerifyListener
    {
        /**
         * Receives only the values this step can change; the rest come from the Store.
         */
        void onStoreVerified(String specificLocation, String contactInfo);
    }
}
