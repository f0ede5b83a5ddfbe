/*
 * Collects the store name, specific location and contact info for one step of a multi-step
 * submission flow. The host activity must implement both StepHost and StoreInfoListener, because
 * the fragment casts getActivity() to each. The store name and read-only address come from the
 * arguments set in newInstance and are shown when the view is created. On Next, a trimmed name
 * that is empty raises a required-field dialog; otherwise the three trimmed values go to the
 * activity. Previous hands navigation back to the host.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.StatusBarUtils;

public class CompleteStoreInfoFragment extends BaseFragment implements HasStepNumber
{
    /**
     * Bundle keys shared by newInstance and the private getters; changing one without the other
     * makes the getter return null or false.
     */
    private static final String EDIT = "EDIT";
    private static final String STORE_NAME = "STORE_NAME";
    private static final String ADDRESS = "ADDRESS";

    /**
     * The four view fields are set by CompleteStoreInfoFragment_ViewBinding and must be non-null
     * before onViewCreated and the click handlers read them.
     */
    EditText storeNameEditText;

    TextView addressTextView;

    EditText specificLocationEditText;

    EditText contactInfoEditText;

    /**
     * Makes the focus request happen at most once per fragment object, even if onViewCreated runs
     * again for a new view.
     */
    private boolean storeNameSelected;

    /**
     * Values go into the arguments Bundle rather than fields, so Android restores them when it
     * recreates the fragment.
     */
    public static CompleteStoreInfoFragment newInstance(String storeName, String address, boolean isEdit)
    {
        Bundle args = new Bundle();
        args.putString(STORE_NAME, storeName);
        args.putString(ADDRESS, address);
        args.putBoolean(EDIT, isEdit);

        CompleteStoreInfoFragment fragment = new CompleteStoreInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private String getAddress()
    {
        return getArguments().getString(ADDRESS);
    }

    /**
     * Throws ClassCastException if the host activity does not implement StoreInfoListener.
     */
    private StoreInfoListener getListener()
    {
        return (StoreInfoListener) getActivity();
    }

    private String getStoreName()
    {
        return getArguments().getString(STORE_NAME);
    }

    public boolean isEdit()
    {
        return getArguments().getBoolean(EDIT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The host must implement StepHost; this step keeps the progress indicator visible.
        StepHost stepHost = (StepHost) getActivity();
        stepHost.setProgressVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_complete_store_info, container, false);
    }

    void onNextClick()
    {
        // Trimming makes whitespace-only input count as empty; for example, "   " becomes "", so
        // the error dialog is shown and nothing is submitted.
        String storeName = storeNameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(storeName))
        {
            showStoreNameError();
            return;
        }

        // Specific location and contact info are optional and may be passed on as empty strings.
        String specificLocation = specificLocationEditText.getText().toString().trim();
        String contactInfo = contactInfoEditText.getText().toString().trim();

        getListener().onStoreInfoSubmitted(storeName, specificLocation, contactInfo);
    }

    void onPreviousClick()
    {
        StepHost stepHost = (StepHost) getActivity();
        stepHost.goToPrevious();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        String storeName = getStoreName();
        storeNameEditText.setText(storeName);
        // Puts the cursor after the prefilled text; for "Corner Shop" (length 11) the selection
        // index is 11, the end of the field.
        storeNameEditText.setSelection(storeName.length());

        addressTextView.setText(getAddress());

        requestStoreNameFocus();
    }

    private void requestStoreNameFocus()
    {
        if (! storeNameSelected)
        {
            StatusBarUtils.requestFocus(storeNameEditText);
            storeNameSelected = true;
        }
    }

    /**
     * Shown only from onNextClick when the store name is empty; the user stays on this step.
     */
    private void showStoreNameError()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.field_required);
        builder.setMessage(R.string.hunter_submission_please_enter_store_name);
        // The OK handler does nothing more; AlertDialog buttons already dismiss the dialog when
        // clicked.
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // dismiss
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public int getStepNumber()
    {
        // Position of this screen in the host's step sequence.
        return 5;
    }

    /**
     * Implemented by the host activity, which receives the trimmed store name, specific location
     * and contact info.
     */
    public interface StoreInfoListener
    {
        void onStoreInfoSubmitted(String storeName, String specificLocation, String contactInfo);
    }
}
