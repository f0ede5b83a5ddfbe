/*
 * Shows a summary of the whole submission before it is sent: the picture, store details and
 * listing details, all passed in as arguments. Store and listing details are each built as an
 * ordered label-to-value map and turned into bold-key text by HtmlUtils. Each change link and the
 * submit button only forwards to the host activity through ReviewListener; this fragment keeps no
 * state of its own. The host must also implement StepHost.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.LinkedHashMap;
import java.util.Map;

public class HunterReviewFragment extends BaseFragment implements HasStepNumber
{
    /**
     * Argument keys for the eight values; each must match between newInstance and the bind
     * methods.
     */
    private static final String PICTURE = "PICTURE";
    private static final String STORE_NAME = "STORE_NAME";
    private static final String ADDRESS = "ADDRESS";
    private static final String CONTACT_INFO = "CONTACT_INFO";
    private static final String LISTING_NAME = "LISTING_NAME";
    private static final String PRICE = "PRICE";
    private static final String SPECIFIC_LOCATION = "SPECIFIC_LOCATION";
    private static final String DESCRIPTION = "DESCRIPTION";

    /**
     * View fields are assigned by HunterReviewFragment_ViewBinding before onViewCreated binds data
     * into them.
     */
    ImageView listingImageView;

    TextView storeDetailsTextView;

    TextView listingDetailsTextView;

    /**
     * The picture Uri is stored as a Parcelable, and the seven strings are stored under their own
     * keys. The order of the puts does not matter, since each value is read back by key.
     */
    public static HunterReviewFragment newInstance(Uri productUri, String storeName, String address, String specificLocation,
                                                   String contactInfo, String listingName, String price, String description)
    {
        Bundle args = new Bundle();
        args.putParcelable(PICTURE, productUri);
        args.putString(STORE_NAME, storeName);
        args.putString(ADDRESS, address);
        args.putString(CONTACT_INFO, contactInfo);
        args.putString(LISTING_NAME, listingName);
        args.putString(PRICE, price);
        args.putString(SPECIFIC_LOCATION, specificLocation);
        args.putString(DESCRIPTION, description);

        HunterReviewFragment fragment = new HunterReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * LinkedHashMap keeps insertion order, so rows render as Name, Price, Description. If two
     * labels resolved to the same text, the later put would replace the earlier row.
     */
    private void bindListingDetails()
    {
        Bundle bundle = getArguments();

        Map<String, String> map = new LinkedHashMap<>();
        // The hunter_submission_name label is reused in both maps; that is fine because each map
        // is built separately.
        map.put(getString(R.string.hunter_submission_name), bundle.getString(LISTING_NAME));
        map.put(getString(R.string.hunter_submission_price), bundle.getString(PRICE));
        map.put(getString(R.string.hunter_submission_description), bundle.getString(DESCRIPTION));

        listingDetailsTextView.setText(HtmlUtils.buildBoldKeyValueText(map));
    }

    private void bindPicture()
    {
        // The Uri saved by newInstance is handed to ImageLoader together with this fragment.
        Uri picture = getArguments().getParcelable(PICTURE);
        ImageLoader.loadUriWithFragment(this, listingImageView, picture);
    }

    private void bindStoreDetails()
    {
        Bundle bundle = getArguments();

        // Rows come out in the order Name, Address, Specific location, Contact info.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.hunter_submission_name), bundle.getString(STORE_NAME));
        map.put(getString(R.string.hunter_submission_address), bundle.getString(ADDRESS));
        map.put(getString(R.string.hunter_submission_specific_location), bundle.getString(SPECIFIC_LOCATION));
        map.put(getString(R.string.hunter_submission_contact_info), bundle.getString(CONTACT_INFO));

        storeDetailsTextView.setText(HtmlUtils.buildBoldKeyValueText(map));
    }

    private ReviewListener getListener()
    {
        // Throws ClassCastException unless the host activity implements ReviewListener.
        return (ReviewListener) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The host must be a StepHost; the review step keeps progress visible.
        StepHost stepHost = (StepHost) getActivity();
        stepHost.setProgressVisible(true);
    }

    /**
     * Each change handler only notifies the host, which decides where to navigate.
     */
    void onChangeDetailsClick()
    {
        getListener().changeDetails();
    }

    void onChangePictureClick()
    {
        getListener().changePicture();
    }

    void onChangeStoreClick()
    {
        getListener().changeStore();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_hunter_review, container, false);
    }

    /**
     * Submitting is left to the host activity; this fragment sends nothing itself.
     */
    void onSubmitClick()
    {
        getListener().submit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // All three binds read from arguments and need the bound views, so they must run after
        // super.onViewCreated.
        bindPicture();
        bindStoreDetails();
        bindListingDetails();

        StatusBarUtils.setUpImageView(listingImageView);
    }

    @Override
    public int getStepNumber()
    {
        // Step index reported to the host.
        return 7;
    }

    /**
     * The host implements all four callbacks: one for the final submit and three for going back to
     * edit a section.
     */
    public interface ReviewListener
    {
        void submit();

        void changePicture();

        void changeStore();

        void changeDetails();
    }
}
