/*
 * Shows the details of one search request and passes user actions to a presenter. onCreate injects
 * dependencies and attaches the presenter. The presenter then hands SearchDetailsViewModel
 * snapshots to handleResultEvent, which picks a loading, error or content state and opens or
 * closes the input dialog from flags in that snapshot. Button clicks, dialog callbacks and the
 * results of started activities go back to the presenter or close the screen. The search id
 * travels as the SEARCH_ID intent extra: createIntent writes it and getWishListId reads it.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.DateFormats;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.common.models.Comment;
import com.allelix.whatchubuy.common.models.SearchDetail;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Venue;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.presentation.dialogs.InputDialog;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.HunterSubmissionActivity;
import com.allelix.whatchubuy.presentation.screens.imagezoom.ImagesActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.dialogs.EditWishlistDialog;
import com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel.SearchDetailsViewModel;
import com.allelix.whatchubuy.presentation.widgets.comments.CommentsLayout;
import com.allelix.whatchubuy.presentation.widgets.imagesflipper.ImageFlipper;
import com.allelix.whatchubuy.presentation.widgets.tags.CategoriesLayout;

import java.util.List;

import dagger.android.AndroidInjection;

public class SearchDetailsActivity extends BaseActivity implements SearchDetailsView,
        InputDialog.InputDialogListener, EditWishlistDialog.EditWishlistListener {

    /**
     * SearchDetailsActivity_ViewBinding fills these view fields, and its unbind() sets them back
     * to null, so they hold views only while the binding is in place.
     */
    ViewGroup contentViewGroup;

    ViewGroup hunterActionsViewGroup;

    View contentView;

    TextView toolbarTitleTextView;

    ImageFlipper imageFlipper;

    ViewGroup loadingViewGroup;

    TextView errorTextView;

    TextView wishlistTextView;

    TextView colorTextView;

    TextView sizeTextView;

    TextView priceTextView;

    TextView descriptionTextView;

    ProgressBar progressBar;

    TextView titleTextView;

    TextView searchDateTextView;

    CategoriesLayout categoriesLayout;

    ViewGroup hintViewGroup;

    TextView hintTextView;

    CommentsLayout commentsLayout;

    /**
     * Neither field is assigned in this class; onCreate calls AndroidInjection.inject before it
     * first uses presenter.
     */
    SearchDetailsPresenter presenter;

    AnalyticsEvents analytics;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_search_details;
    }

    /**
     * Surrounding whitespace is trimmed, and openUrl sends this text to the submission screen as
     * the title.
     */
    private String getTitleText() {
        return titleTextView.getText().toString().trim();
    }

    /**
     * showError and showContent toggle the same four views, so exactly one of loading, error or
     * content is visible after each call.
     */
    private void showLoading() {
        loadingViewGroup.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        hunterActionsViewGroup.setVisibility(View.GONE);
    }

    /**
     * The OK handler is empty because the button dismisses the dialog by itself; onYesClick
     * reaches this when the user answers that they are not in the store.
     */
    private void showGoToStoreDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.search_details_please_go_to_store);
        builder.setPositiveButton(android.R.string.ok, (dialog, id) -> {
            // Only closes the dialog
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public static Intent createIntent(Context context, long searchId) {
        Intent intent = new Intent(context, SearchDetailsActivity.class);
        // The key must match the one read in getWishListId, or that method falls back to -1.
        intent.putExtra("SEARCH_ID", searchId);

        return intent;
    }

    public static void start(Context context, long searchId) {
        context.startActivity(createIntent(context, searchId));
    }

    @Override
    public void navigateToEdit(String title) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.search_details_help_seeker_to_find, title));
        // Pressing OK closes the screen as well as the dialog.
        builder.setPositiveButton(android.R.string.ok, (dialog, id) -> finish());
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public long getWishListId() {
        // Gives -1 when the activity was started without the extra.
        return getIntent().getLongExtra("SEARCH_ID", -1);
    }

    private void showImages(SearchDetail search) {
        List<ImagePair> images = search.getImages();
        // An empty list hides the flipper, but setImages still receives the empty list so no
        // images from an earlier state remain.
        imageFlipper.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        imageFlipper.setImages(images);
    }

    /**
     * A null argument shows the matching "any" string instead of blank text.
     */
    private void showFilterValues(String color, String size, String price) {
        colorTextView.setText(color == null ? getString(R.string.any_color) : color);
        sizeTextView.setText(size == null ? getString(R.string.any_size) : size);
        priceTextView.setText(price == null ? getString(R.string.any_price) : price);
    }

    private void showFilters(SearchDetail search) {
        Venue venue = search.getVenue();

        // With no venue, all three filter views show their "any" placeholder.
        if (venue != null) {
            showFilterValues(venue.getAddress(), venue.getName(), venue.getCity());
        } else {
            showFilterValues(null, null, null);
        }
    }

    @Override
    public void showLoading(boolean show) {
        startActivityForResult(AuthActivity.createIntent(this), 76);
    }

    /**
     * resId is turned into display text through getErrorMessage rather than shown directly.
     */
    public void showError(int resId) {
        loadingViewGroup.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        hunterActionsViewGroup.setVisibility(View.GONE);

        errorTextView.setText(getErrorMessage(resId));
    }

    private void showAddCommentDialog(boolean show) {
        // Input id 0 marks the comment dialog and 1 the reply dialog; onInputSubmitted uses the
        // same ids to choose addComment or updateComment.
        showInputDialog(show, 0, R.string.add_comment);
    }

    private void showAddReplyDialog(boolean show) {
        showInputDialog(show, 1, R.string.add_reply);
    }

    @Override
    public void onInputCancelled() {
        presenter.resetSelection();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results do nothing for both requests.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            // 76 is the request code used for AuthActivity in showLoading(boolean).
            case 76:
                presenter.toggleLike();
                break;

            // 176 is the request code from openUrl; when the submission succeeds, this screen
            // closes too.
            case 176:
                finish();
                break;
        }
    }

    void onAddCommentClick() {
        presenter.toggleLike();
    }

    void onBackClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate and before the flipper listener, so presenter is
        // set by the time anything below can use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, R.color.green_600);
        imageFlipper.setOnImageClickListener(position -> presenter.onItemSelected(position));
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached here, paired with attach in onCreate, so it stops calling back
        // into a destroyed activity.
        presenter.detach();
    }

    void onEditWishListClick() {
        presenter.toggleWishList();
    }

    void onNoClick() {
        presenter.confirmRemove();
        analytics.logKnowsWhereToBuy(false);
    }

    /**
     * The knows-where-to-buy event is logged as soon as the dialog appears, before the user
     * answers; the in-store answer is logged separately by whichever button they press.
     */
    void onYesClick() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.search_details_are_you_in_the_store);
        builder.setPositiveButton(R.string.yes, (dialog, id) -> {
            presenter.onShare();
            analytics.logIsInStore(true);
        });
        builder.setNegativeButton(R.string.no, (dialog, id) -> {
            showGoToStoreDialog();
            analytics.logIsInStore(false);
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        analytics.logKnowsWhereToBuy(true);
    }

    @Override
    public void handleResultEvent(SearchDetailsViewModel viewModel) {
        if (viewModel.isLoading()) {
            showLoading();
        } else {
            androidx.transition.TransitionManager.beginDelayedTransition(contentViewGroup);

            if (viewModel.isError()) {
                showError(viewModel.getErrorType());
            } else {
                showContent(viewModel);
                // The wishlist button stays disabled while a wishlist change is in progress, which
                // blocks repeated taps.
                wishlistTextView.setEnabled(!viewModel.isChangingWishlist());

                showAddCommentDialog(viewModel.isShowAddCommentDialog());
                showAddReplyDialog(viewModel.isShowAddReplyDialog());
            }
        }
    }

    @Override
    public void onItemWishlistRemoved(long id) {
        presenter.refresh();
    }

    @Override
    public void onItemWishlistSaved(long id, boolean isRecurring, int priority, String notes) {
        // The item id is not used; only the edited values go to the presenter.
        presenter.saveRating(isRecurring, priority, notes);
    }

    @Override
    public void onKeywordsWishlistRemoved(String keywords) {

    }

    @Override
    public void onKeywordsWishlistSaved(String keywords, boolean isRecurring, int priority, String notes) {

    }

    @Override
    public void onOfferWishlistRemoved(long id) {

    }

    @Override
    public void onOfferWishlistSaved(long id, boolean isRecurring, int priority, String notes) {

    }

    /**
     * Any other action id is ignored.
     */
    @Override
    public void onInputSubmitted(int buttonAction, String text) {
        switch (buttonAction) {
            case 0:
                presenter.addComment(text);
                break;

            case 1:
                presenter.updateComment(text);
                break;
        }
    }

    /**
     * The single InputDialog is found by tag and tagged with an input id. Example:
     * handleResultEvent passes comment=true, reply=false. The first call opens dialog 0. The
     * second call sees that the open dialog is not id 1, so it leaves it alone. If both flags are
     * true, dialog 0 opens and is then dismissed and replaced by dialog 1. A dialog that is
     * already open with the same id is kept, so its typed text survives repeated events.
     */
    private void showInputDialog(boolean show, int id, int resId) {
        InputDialog currentDialog = (InputDialog) getSupportFragmentManager().findFragmentByTag(InputDialog.TAG);

        if (show) {
            if (currentDialog == null) {
                InputDialog.newInstance(id, getString(resId)).show(this);
            } else {
                if (currentDialog.getInputId() != id) {
                    currentDialog.dismiss();
                    InputDialog.newInstance(id, getString(resId)).show(this);
                }
            }
        } else {
            if (currentDialog != null && currentDialog.getInputId() == id) {
                currentDialog.dismiss();
            }
        }
    }

    private void showDescription(SearchDetail detail) {
        String text = detail.getDescription();

        // Only null hides the view; an empty string still shows an empty but visible text view.
        if (text != null) {
            descriptionTextView.setVisibility(View.VISIBLE);
            descriptionTextView.setText(text);
        } else {
            descriptionTextView.setVisibility(View.GONE);
        }
    }

    private void showHint(SearchDetail details) {
        String hint = details.getHint();

        if (hint == null) {
            hintViewGroup.setVisibility(View.GONE);
        } else {
            hintViewGroup.setVisibility(View.VISIBLE);
            // The hint is parsed as HTML, so markup in it is rendered rather than shown as raw
            // text.
            hintTextView.setText(HtmlUtils.fromHtml(hint));
        }
    }

    private void showComments(List<Comment> comments) {
        // Tapping a comment passes its id to the presenter as the current selection;
        // onInputCancelled clears it again.
        commentsLayout.setComments(comments, id -> presenter.setSelectedId(id));
    }

    @Override
    public void openUrl(String url) {
        // The search id, the trimmed title and the url go to the submission screen, and 176 lets
        // onActivityResult close this screen on success.
        startActivityForResult(
                HunterSubmissionActivity.createIntent(this, getWishListId(), getTitleText(), url),
                176
        );
    }

    @Override
    public void showItems(List<String> items, int selectedId) {
        ImagesActivity.Companion.start(this, items, selectedId);
    }

    @Override
    public void showDetails(long id, Details details) {
        EditWishlistDialog.newForItem(id, details).showIn(this);
    }

    /**
     * The state views switch before the null check, so null details leave the content area visible
     * but with earlier values.
     */
    private void showContent(SearchDetailsViewModel viewModel) {
        loadingViewGroup.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        hunterActionsViewGroup.setVisibility(View.VISIBLE);

        SearchDetail detail = viewModel.getSearchDetails();

        if (detail == null) {
            return;
        }

        Details details = detail.getWishlistDetails();

        // With no wishlist details the button offers to add; otherwise it offers to edit.
        wishlistTextView.setText(details == null ? R.string.dialog_wishlist_add : R.string.listing_details_edit_in_wish_list);

        String title = getString(R.string.search_details_seeker_is_looking, detail.getSeekerName());
        toolbarTitleTextView.setText(title);

        showImages(detail);

        titleTextView.setText(detail.getTitle());

        DateTime date = detail.getSearchDate();
        // A null date is passed on to DateFormats unchecked.
        searchDateTextView.setText(DateFormats.formatDate(date));

        categoriesLayout.setCategories(detail.getCategories());

        showHint(detail);
        showFilters(detail);
        showDescription(detail);
        showComments(detail.getComments());
    }
}
