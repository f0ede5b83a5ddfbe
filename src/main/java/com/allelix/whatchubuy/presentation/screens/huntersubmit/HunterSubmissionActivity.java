/*
 * Hosts a multi-step listing submission: take and verify a picture, choose or describe a store,
 * give details, then review and submit. The presenter drives the flow by pushing a
 * HunterSubmissionViewModel into handleResultEvent. The model's step number picks which fragment
 * fills the container and how the header and the steps indicator read. The fragments' listener
 * callbacks send the user's input back to the presenter. Camera and gallery access goes through
 * HunterSubmissionPermissions and PhotoPicker, whose results return through onActivityResult.
 * Back-stack changes report the current fragment's step to the presenter, and skipFragmentCallback
 * mutes that while the review step pops edit entries.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.appbar.AppBarLayout;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.common.model.Store;
import com.allelix.whatchubuy.ui.PhotoPicker;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.presentation.dialogs.progress.ProgressDialog;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.auth.dialog.AccountDisabledDialogFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.CompleteStoreInfoFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.GiveMoreDetailsFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HunterReviewFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.HasStepNumber;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.StepHost;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.VerifyPictureFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.VerifyStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.MapStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.specifystore.SpecifyStoreFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture.TakePictureFragment;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.model.HunterSubmissionViewModel;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.widget.HunterSubmissionStepsView;

import java.util.List;

/**
 * Implements every fragment listener itself, so each fragment's callbacks reach the presenter
 * through this activity.
 */
public class HunterSubmissionActivity extends BaseActivity
    implements HunterSubmissionView, TakePictureFragment.OnPictureActionListener,
    VerifyPictureFragment.PictureListener, SpecifyStoreFragment.SpecifyStoreListener,
    MapStoreFragment.LocationHost, VerifyStoreFragment.StoreVerifyListener,
    CompleteStoreInfoFragment.StoreInfoListener, GiveMoreDetailsFragment.DetailsListener,
    HunterReviewFragment.ReviewListener, StepHost {

    Toolbar toolbar;
    HunterSubmissionStepsView hunterSubmissionStepsView;
    TextView stepNameTextView;
    TextView stepDescriptionTextView;
    AppBarLayout appBarLayout;
    LinearLayout headerLayout;
    /**
     * Set by HunterSubmissionActivityInjector before use, and used in onCreate and in nearly every
     * callback.
     */
    HunterSubmissionPresenter presenter;

    /**
     * True only while popUnsavedFragments is popping, so the back stack listener ignores the
     * intermediate fragments.
     */
    private boolean skipFragmentCallback;
    /**
     * Launches the camera or gallery and later decodes the matching activity result into a picture
     * Uri.
     */
    private final PhotoPicker resultHelper = new PhotoPicker();

    /**
     * The three extras written here are read back by getSearchId, getSearchTitle and
     * getSeekerName.
     */
    public static Intent createIntent(Context context, long searchId, String searchTitle,
                                      String seekerName) {
        Intent intent = new Intent(context, HunterSubmissionActivity.class);
        intent.putExtra("SEARCH_ID", searchId);
        intent.putExtra("SEARCH_TITLE", searchTitle);
        intent.putExtra("SEEKER_NAME", seekerName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.green_700);
        ToolbarUtils.setToolbarTitle(this, toolbar, getSearchTitle());
        ToolbarUtils.setBackNavigation(this, toolbar, android.R.color.white);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After back navigation, the fragment left in the container tells the presenter which step
        // is current. Every fragment placed in the container must therefore implement
        // HasStepNumber.
        fragmentManager.addOnBackStackChangedListener(() -> {
            // While several entries are popped in a row, each intermediate fragment would
            // otherwise report its step to the presenter.
            if (skipFragmentCallback) return;
            HasStepNumber step =
                (HasStepNumber) fragmentManager.findFragmentById(R.id.layout_container);
            // The step is read from the fragment left on top after the change; its number goes to
            // the presenter, which can then send a model for that step.
            presenter.selectStep(step.getStepNumber());
        });
        // The presenter is attached last, after the toolbar and the back stack listener are set
        // up.
        presenter.attach(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_hunter_submission;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy lets the presenter stop calling into this view once it
        // is gone.
        presenter.detach();
    }

    private String getSearchTitle() {
        return getIntent().getStringExtra("SEARCH_TITLE");
    }

    private String getSeekerName() {
        return getIntent().getStringExtra("SEEKER_NAME");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // PhotoPicker gets first claim on the result. When it handles the request, a Uri is only
        // passed on if its result flag is set, so a cancelled pick changes nothing.
        if (resultHelper.onActivityResult(this, requestCode, resultCode, data)) {
            if (resultHelper.getResultFlag()) {
                presenter.setPicture(resultHelper.getResultUri());
            }
        } else if (resultCode == Activity.RESULT_OK &&
            requestCode == 176) {
            presenter.submitListing();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Routes the result by request code to either the camera or the gallery opener.
        HunterSubmissionPermissions.onPermissionResult(this, requestCode, grantResults);
    }

    @Override
    public void onUseCameraClick() {
        HunterSubmissionPermissions.requestCamera(this);
    }

    @Override
    public void checkLogin() {
        // Shows the account-disabled dialog, and does nothing if it is already on screen.
        AccountDisabledDialogFragment.newInstance().showIfNotShown(this);
    }

    @Override
    public void showLoginScreen() {
        // 176 must match the check in onActivityResult, or a successful login would not resume the
        // submission.
        startActivityForResult(AuthActivity.createIntent(this), 176);
    }

    @Override
    public void onStoreSelected(Store store) {
        presenter.selectStoreItem(store);
    }

    @Override
    public void onLocationConfirmed(LatLon location, String name) {
        presenter.selectStore(location, name);
    }

    @Override
    public void onLooksGood() {
        presenter.confirmStep();
    }

    @Override
    public void onStoreVerified(String storeName, String storeAddress) {
        presenter.saveStoreDetails(storeName, storeAddress);
    }

    @Override
    public void onStoreInfoSubmitted(String name, String address, String specificLocation) {
        presenter.verifyStoreInfo(name, address, specificLocation);
    }

    @Override
    public void onDetailsSubmitted(String name, String price, String description) {
        presenter.submitStoreInfo(name, price, description);
    }

    @Override
    public void onStoreNameSubmitted(String storeName) {
        presenter.searchStores(storeName);
    }

    @Override
    public void changePicture() {
        presenter.editPicture();
    }

    @Override
    public void openGallery() {
        HunterSubmissionPermissions.requestGallery(this);
    }

    void openCamera() {
        resultHelper.openCamera(this);
    }

    void openGalleryPicker() {
        resultHelper.openGallery(this);
    }

    @Override
    public void submit() {
        presenter.submitListing();
    }

    @Override
    public void changeStore() {
        presenter.editStore();
    }

    @Override
    public void changeDetails() {
        presenter.editDetails();
    }

    @Override
    public void onChangePicture() {
        // Behaves the same as onUseCameraClick: it goes through the permission check before the
        // camera opens.
        HunterSubmissionPermissions.requestCamera(this);
    }

    @Override
    public void goToNext() {
        // Collapses the app bar so the next step's content gets more room.
        appBarLayout.setExpanded(false);
    }

    @Override
    public void goToPrevious() {
        // Popping the back stack triggers the listener from onCreate, which then reports the
        // revealed fragment's step to the presenter.
        onBackPressed();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public long getSearchId() {
        // Returns 0 when the intent carries no search id.
        return getIntent().getLongExtra("SEARCH_ID", 0);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // The bar is expanded first so the header is fully shown before its scroll behaviour
        // changes.
        appBarLayout.setExpanded(true);
        ((AppBarLayout.LayoutParams) headerLayout.getLayoutParams()).setScrollFlags(visible ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0);
        // Changed layout params only take effect on the next layout pass, so one is requested
        // here.
        headerLayout.requestLayout();
    }

    @Override
    public void handleResultEvent(HunterSubmissionViewModel data) {
        // The submitting dialog is shown or hidden on every event, even when the step is
        // unchanged.
        ProgressDialog.toggle(this, data.isSubmitting(), R.string.hunter_submission_submitting_listing);
        // Maps step numbers to screens: 0 take picture, 1 verify picture, 2 specify store, 3
        // verify store, 4 map store, 5 complete store info, 6 more details, 7 review. Any other
        // value only updates the dialog.
        switch (data.getStep()) {
            case 0:
                showTakePictureStep();
                break;
            case 1:
                showVerifyPictureStep(data.getPicture(), data.isEdit());
                break;
            case 2:
                showSpecifyStoreStep(data.getNearbyStores());
                break;
            case 3:
                showVerifyStoreStep(data.getSelectedStore(), data.isEdit());
                break;
            case 4:
                showMapStoreStep();
                break;
            case 5:
                showCompleteStoreInfoStep(data.getStoreName2(), data.getStoreAddress2(), data.isEdit());
                break;
            case 6:
                showGiveMoreDetailsStep(data.isEdit());
                break;
            case 7:
                showReviewStep(data.getPicture(), data.getStoreName(), data.getStoreAddress(),
                    data.getSpecificLocation(), data.getContactName(), data.getListingName(),
                    data.getPrice(), data.getDescription());
                break;
        }
    }

    /**
     * Each show method sets the header and then returns early if a fragment of its type already
     * fills the container. A repeated event, such as one sent after selectStep from back
     * navigation, therefore only refreshes the header text.
     */
    private void showTakePictureStep() {
        stepNameTextView.setText(R.string.hunter_submission_take_picture);
        stepDescriptionTextView.setVisibility(View.VISIBLE);
        stepDescriptionTextView.setText(R.string.hunter_submission_take_picture_description);
        // The steps indicator has four positions: 0 covers steps 0 and 1, 1 covers steps 2 to 5, 2
        // covers step 6, and 3 covers step 7.
        hunterSubmissionStepsView.setSelection(0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof TakePictureFragment) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // This is the only step committed without addToBackStack, so it stays at the bottom of the
        // container and back navigation ends here.
        transaction.replace(R.id.layout_container, TakePictureFragment.newInstance());
        transaction.commit();
    }

    private void showVerifyPictureStep(Uri picture, boolean isEdit) {
        stepNameTextView.setText(R.string.hunter_submission_verify_picture);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        // A shown VerifyPictureFragment gets the new Uri in place, so retaking a picture does not
        // stack a second entry.
        if (fragment instanceof VerifyPictureFragment) {
            ((VerifyPictureFragment) fragment).setPictureUri(picture);
        } else {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.layout_container, VerifyPictureFragment.newInstance(picture, isEdit));
            // Every later step is pushed onto the back stack, which lets goToPrevious and the
            // system back button return to the step before.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void showSpecifyStoreStep(List<Store> nearbyStores) {
        stepNameTextView.setText(R.string.hunter_submission_specify_store);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof SpecifyStoreFragment) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, SpecifyStoreFragment.newInstance(nearbyStores));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showVerifyStoreStep(Store store, boolean isEdit) {
        stepNameTextView.setText(R.string.hunter_submission_verify_store);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof VerifyStoreFragment) return;

        // isEdit travels into the fragment, and popUnsavedFragments reads it back later to choose
        // how many entries to pop.
        VerifyStoreFragment storeFragment = VerifyStoreFragment.newInstance(store, isEdit);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, storeFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showCompleteStoreInfoStep(String name, String address, boolean isEdit) {
        stepNameTextView.setText(R.string.hunter_submission_complete_store_info);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof CompleteStoreInfoFragment) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, CompleteStoreInfoFragment.newInstance(name, address, isEdit));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showMapStoreStep() {
        stepNameTextView.setText(R.string.hunter_submission_map_store);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof MapStoreFragment) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, MapStoreFragment.newInstance());
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showGiveMoreDetailsStep(boolean isEdit) {
        stepNameTextView.setText(R.string.hunter_submission_give_more_details);
        stepDescriptionTextView.setVisibility(View.GONE);
        hunterSubmissionStepsView.setSelection(2);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof GiveMoreDetailsFragment) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, GiveMoreDetailsFragment
            .newInstance(getSearchTitle(), isEdit));
        transaction.addToBackStack(null);
        transaction.commit();
    }

    private void showReviewStep(Uri picture, String storeName, String storeAddress,
                                String specificLocation, String name, String listingName,
                                String listingPrice, String listingDescription) {
        stepNameTextView.setText(R.string.review_and_submit);
        stepDescriptionTextView.setVisibility(View.VISIBLE);
        // The string resource is filled with the seeker name and rendered as HTML, so markup in
        // the resource is styled.
        String reviewDescription =
            getString(R.string.hunter_submission_review_description, getSeekerName());
        stepDescriptionTextView.setText(HtmlUtils.fromHtml(reviewDescription));
        hunterSubmissionStepsView.setSelection(3);
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.layout_container);
        if (fragment instanceof HunterReviewFragment) return;

        // Runs before the review fragment is created, so entries left over from an edit are
        // removed first and the review sits directly above them.
        popUnsavedFragments(fragmentManager, fragment);
        HunterReviewFragment hunterReviewFragment = HunterReviewFragment.newInstance(picture, storeName,
            storeAddress, specificLocation, name, listingName, listingPrice, listingDescription);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.layout_container, hunterReviewFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * When the current step reports changes, pops the back stack entries that lie between it and
     * the review step. The back stack listener is muted while popping.
     */
    private void popUnsavedFragments(FragmentManager fragmentManager, Fragment fragment) {
        // Only fragments opened in edit mode trigger popping. A fragment reached through the
        // normal forward flow pops nothing, and the review is simply pushed on top.
        if (fragment instanceof VerifyPictureFragment &&
            ((VerifyPictureFragment) fragment).isEdit()) {
            skipFragmentCallback = true;
            // Pop counts per fragment type: two for a verify picture or details edit, three for
            // verify store, four for complete store info.
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
        }

        if (fragment instanceof VerifyStoreFragment &&
            ((VerifyStoreFragment) fragment).isEdit()) {
            skipFragmentCallback = true;
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
        }

        if (fragment instanceof CompleteStoreInfoFragment &&
            ((CompleteStoreInfoFragment) fragment).isEdit()) {
            skipFragmentCallback = true;
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
        }

        if (fragment instanceof GiveMoreDetailsFragment &&
            ((GiveMoreDetailsFragment) fragment).isEdit()) {
            skipFragmentCallback = true;
            fragmentManager.popBackStackImmediate();
            fragmentManager.popBackStackImmediate();
        }

        // popBackStackImmediate finishes its pops, and the listener calls they trigger, before it
        // returns. Clearing the flag here turns step reporting back on for later navigation,
        // including the review commit just after.
        skipFragmentCallback = false;
    }
}
