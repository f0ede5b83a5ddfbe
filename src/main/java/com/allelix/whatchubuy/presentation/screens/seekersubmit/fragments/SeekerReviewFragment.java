/*
 * Shows a read-only summary of the values gathered in the seeker submission flow, and lets the
 * user jump back to a step or submit. onViewCreated reads each value from the injected
 * SeekerSubmitState and fills one text block per section. The picture and additional-info sections
 * are hidden when they have no content. Change and submit clicks go to the hosting activity
 * through ReviewHost, so the activity owns navigation and submission.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SeekerReviewFragment extends BaseFragment implements HasScreenId {

    TextView nameTextView;
    TextView categoriesTextView;
    TextView specsTextView;
    TextView wishListCaptionTextView;
    TextView wishListTextView;
    TextView pictureTextView;
    ImageView searchImageView;
    TextView additionalInfoCaptionTextView;
    TextView additionalInfoTextView;

    /**
     * Injected in onAttach. Every show method reads from it, so it must be set before
     * onViewCreated runs.
     */
    SeekerSubmitState presenter;

    public static SeekerReviewFragment newInstance() {
        return new SeekerReviewFragment();
    }

    @Override public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_seeker_review, container, false);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // All bound view fields must be non-null by now, because each show method writes to them
        // directly.
        showName();
        showCategories();
        showSpecs();

        showWishList();
        showPicture();
        showAdditionalInfo();

        StatusBarUtils.applyTo(searchImageView);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((SeekerSubmitHost) getActivity()).setLoading(true);
    }

    private void showName() {
        nameTextView.setText(presenter.getSearchName());
    }

    private void showCategories() {
        // fromIterable emits at once, so blockingGet returns straight away with each category's
        // name joined by commas. For example, Shoes and Bags give "Shoes, Bags", and an empty list
        // gives an empty string.
        String joinCategories = Observable.fromIterable(presenter.getCategories())
                .map(Category::getName)
                .toList()
                .map(list -> TextUtils.join(", ", list))
                .blockingGet();

        categoriesTextView.setText(joinCategories);
    }

    private void showSpecs() {
        // LinkedHashMap keeps insertion order, so the three rows appear in the order they are put.
        // Labels that resolve to the same text would collapse into one row.
        Map<String, String> map = new LinkedHashMap<>();
        map.put(getString(R.string.color), presenter.getBrand());
        map.put(getString(R.string.size), presenter.getModel());
        map.put(getString(R.string.price), presenter.getTitle());
        specsTextView.setText(HtmlUtils.buildBoldKeyValueText(map));
    }

    private void showWishList() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // The flag appears inside the formatted message as the upper-cased yes or no string.
        String allowFriendsText = getString(R.string.seeker_submission_allow_friends_view_item,
                presenter.isEditing() ? getString(R.string.yes).toUpperCase() : getString(R.string.no).toUpperCase());

        Spanned allowFriends = HtmlUtils.fromHtml(allowFriendsText);
        // The HTML paragraphs are separated by blank lines. Their spans survive because they are
        // appended to a SpannableStringBuilder.
        ssb.append(allowFriends).append("\n\n");

        String rateText = getString(R.string.seeker_submission_rate_how_much_want_item, presenter.getStep());
        Spanned rate = HtmlUtils.fromHtml(rateText);
        ssb.append(rate).append("\n\n");

        // Notes are added only when non-empty, and are appended as plain text without going
        // through fromHtml.
        String notes = presenter.getItemId();
        if (!TextUtils.isEmpty(notes)) {
            String notesText = getString(R.string.seeker_submission_notes, notes);
            ssb.append(notesText);
        }

        wishListTextView.setText(ssb);
    }

    private void showPicture() {
        List<Uri> photos = presenter.getPhotos();
        // With no photos, the caption and the image are both hidden. Otherwise only the first
        // photo is loaded, so three photos show just photos.get(0).
        if (photos.isEmpty()) {
            setPictureVisible(View.GONE);
            return;
        }

        setPictureVisible(View.VISIBLE);

        ImageLoader.loadUriWithFragment(this, searchImageView, photos.get(0));
    }

    private void showAdditionalInfo() {
        final String description = presenter.getDescription();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the caption and the text
        // together.
        if (TextUtils.isEmpty(description)) {
            setAdditionalInfoVisible(View.GONE);
            return;
        }

        setAdditionalInfoVisible(View.VISIBLE);
        additionalInfoTextView.setText(description);
    }

    /**
     * The caption and the image always share one visibility value, so one never shows without the
     * other.
     */
    private void setPictureVisible(int visibility) {
        pictureTextView.setVisibility(visibility);
        searchImageView.setVisibility(visibility);
    }

    private void setAdditionalInfoVisible(int visibility) {
        additionalInfoCaptionTextView.setVisibility(visibility);
        additionalInfoTextView.setVisibility(visibility);
    }

    /**
     * Throws ClassCastException unless the hosting activity implements ReviewHost. Each click
     * handler below goes through this method.
     */
    private ReviewHost getReviewHost() {
        return (ReviewHost) getActivity();
    }

    void onChangeNameClick() {
        ReviewHost host = getReviewHost();
        host.openName();
    }

    void onChangeCategoriesClick() {
        ReviewHost host = getReviewHost();
        host.openCategories();
    }

    void onChangeSpecsClick() {
        ReviewHost host = getReviewHost();
        host.openSpecs();
    }

    void onChangeDetailsClick() {
        ReviewHost host = getReviewHost();
        host.openDetails();
    }

    void onSubmitClick() {
        ReviewHost host = getReviewHost();
        host.submitReview();
    }

    @Override public int getScreenId() {
        return 620;
    }

    public interface ReviewHost {

        void openName();

        void openCategories();

        void openSpecs();

        void openDetails();

        void submitReview();
    }
}
