/*
 * Shows the user's notification history as a paged list and sends taps on its entries to other
 * screens. On creation it sets up the toolbar and list, then attaches the presenter, which pushes
 * each new NotificationHistoryViewModel to handleResultEvent. That method shows one of three
 * panes: a spinner, a message text, or the list. Scrolling asks the presenter for the next page
 * through NotificationsHistoryScrollListener, and this screen turns that listener off while a page
 * is loading or after the last page. A tapped entry opens item or search details, a dialog, or,
 * through the presenter, the slot machine screen, which also closes this one.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.common.models.NotificationItem;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.common.recycler.scroll.EndlessScrollListener;
import com.allelix.whatchubuy.e.g.upload.FeedItem;
import com.allelix.whatchubuy.e.g.upload.ProcessingUpload;
import com.allelix.whatchubuy.e.g.upload.ScheduledUpload;
import com.allelix.whatchubuy.e.g.upload.UploadAttempt;
import com.allelix.whatchubuy.e.g.upload.UploadFailedItem;
import com.allelix.whatchubuy.e.g.upload.UploadItem;
import com.allelix.whatchubuy.e.g.upload.UploadResult;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.adapters.NotificationsAdapter;
import com.allelix.whatchubuy.presentation.screens.notificationshistory.model.NotificationHistoryViewModel;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.slotmachine.SlotMachineActivity;

import dagger.android.AndroidInjection;

import java.util.List;

public class NotificationsHistoryActivity extends BaseActivity implements NotificationsHistoryView {
    /**
     * Each callback is a method reference bound to this activity, so the adapter can be built when
     * the field is initialized, before onCreate runs.
     */
    private final NotificationsAdapter adapter = new NotificationsAdapter(
            this::handleSearchResult, this::handleItemDetailsV, this::handleItemDetailsT,
            this::handleItemDetailsP, this::handleSessionResult, this::showAdHocDialog,
            this::handleSpinWinFinished);

    /**
     * The view fields are package-private because NotificationsHistoryActivity_ViewBinding assigns
     * them from outside the class; they are null before binding and after unbind.
     */
    Toolbar toolbar;

    RecyclerView notificationsRecyclerView;
    TextView errorTextView;
    ProgressBar progressBar;

    /**
     * This field is package-private so the members injector can set it and the scroll listener can
     * call it; AndroidInjection.inject in onCreate fills it.
     */
    NotificationsHistoryPresenter presenter;
    /**
     * Created in setupRecyclerView and toggled in showNotificationsList, so it must exist before
     * the first state is rendered; onCreate ensures this by setting up the list before attach.
     */
    private EndlessScrollListener scrollListener;

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationsHistoryActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_notifications_history;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so presenter is set before attach uses it below; skipping it leaves
        // presenter null.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.notifications_history);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        ToolbarUtils.setToolbarTextColor(this, toolbar, R.color.blue);
        // The list and the scroll listener are set up before attach, because attach starts sending
        // states that handleResultEvent renders into them.
        setupRecyclerView();
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's subscriptions and its view reference, so no page load
        // or slot-machine lookup calls back into a destroyed activity.
        presenter.detach();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page one is reloaded on every resume. On first launch, attach has already started a
        // refresh; this second call clears that request and starts a new one.
        presenter.refresh();
    }

    /**
     * Only a finished session opens the slot machine; a tap while it is still processing does
     * nothing. The win level is resolved asynchronously by the presenter, which then calls
     * openSlotMachine below; this screen finishes only there, so the presenter keeps its view.
     */
    private void handleSessionResult(ProcessingUpload processingUpload) {
        if (!processingUpload.isSpinUsed()) {
            presenter.openSlotMachine(processingUpload.getSpinId());
        }
    }

    private void handleItemDetailsV(UploadItem feedItem) {
        openItemDetails(feedItem.getListingId());
    }

    private void handleItemDetailsT(UploadFailedItem uploadFailedItem) {
        openItemDetails(uploadFailedItem.getListingId());
    }

    private void handleItemDetailsP(UploadResult uploadResult) {
        openItemDetails(uploadResult.getListingId());
    }

    /**
     * A scheduled search that already has a listing goes straight to item details; otherwise its
     * search details screen opens with the search id.
     */
    private void handleSearchResult(ScheduledUpload searchUpload) {
        if (searchUpload.hasListing()) {
            openItemDetails(searchUpload.getListingId());
        } else {
            SearchDetailsActivity.start(this, searchUpload.getSearchId());
        }
    }

    private void handleSpinWinFinished(UploadAttempt slotUpload) {
        // Marks the entry read by its id, then confirms with a snackbar; this method does not
        // reload the list itself.
        presenter.markAsRead(slotUpload.getId());
        showMessageSnackbar(R.string.spin_win_finished);
    }

    @Override
    public void openSlotMachine(long notificationId, int winLevel) {
        // The presenter calls this once the user's level is known; finishing removes this screen
        // from the back stack, so pressing back in the slot machine does not return here.
        SlotMachineActivity.start(this, notificationId, winLevel);
        finish();
    }

    private void showAdHocDialog(FeedItem feedItem) {
        AdHocDialog.newInstance(feedItem.getAdHocEvent()).show(this);
    }

    private void setupRecyclerView() {
        scrollListener = new NotificationsHistoryScrollListener(this);

        notificationsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        notificationsRecyclerView.addOnScrollListener(scrollListener);
        notificationsRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        notificationsRecyclerView.setAdapter(adapter);
    }

    @Override
    public int getPageSize() {
        // Read from an integer resource on every call; refresh and loadNextPage both use it as the
        // request size and as the threshold for detecting the last page.
        return getResources().getInteger(R.integer.page_size);
    }

    @Override
    public void handleResultEvent(NotificationHistoryViewModel state) {
        // Loading wins over error, and error wins over items: a state with both loading and error
        // set shows only the spinner.
        if (state.getLoading()) {
            showLoading();
        } else if (state.getError()) {
            showLoadError(state.getErrorType());
        } else {
            List<NotificationItem> items = state.getItems();
            // An empty result with no error shows the no-notifications message in the error text
            // view.
            if (items.isEmpty()) {
                showEmptyState();
            } else {
                showNotificationsList(state, items);
            }
        }
    }

    private void showNotificationsList(NotificationHistoryViewModel state,
            List<NotificationItem> items) {
        notificationsRecyclerView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        errorTextView.setVisibility(View.GONE);

        // Paging stays off while the next page is loading or after the last page
        scrollListener.setEnabled(!state.hasLoadingItem() && !state.getAllDataLoaded());

        // The submission is posted to the list's message queue, so it runs after this call returns
        // rather than inside it.
        notificationsRecyclerView.post(() -> adapter.submitList(items));
    }

    private void showLoading() {
        notificationsRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        errorTextView.setVisibility(View.GONE);
    }

    private void showEmptyState() {
        notificationsRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(R.string.notifications_history_no_notifications);
    }

    /**
     * errorType comes from ErrorClassifier in the presenter, and getErrorMessage turns it into the
     * displayed text.
     */
    private void showLoadError(int errorType) {
        notificationsRecyclerView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        errorTextView.setVisibility(View.VISIBLE);
        errorTextView.setText(getErrorMessage(errorType));
    }

    private void openItemDetails(long id) {
        ItemDetailsActivity.start(this, id);
    }

}
