/*
 * Drives a paged feed of FeedPageItem values filtered by the selected categories. All screen state
 * lives in one BehaviorSubject seeded with an empty view model; each change pushes a derived
 * state, which the attached view receives on the main thread through showFilter. loadFirstPage
 * restarts paging at page 1 after calling refreshCalendar, while hideLoading appends the next
 * page. Category changes, showError and HunterOpenFeedEvent from the bus all lead to
 * loadFirstPage. attach must run before the methods that load or show data, since they read the
 * view.
 */
package com.allelix.whatchubuy.presentation.screens.hunter.presenters;

import com.allelix.whatchubuy.e.f.CalendarRepository;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.common.model.FeedPageItem;
import com.allelix.whatchubuy.presentation.screens.hunter.actions.HunterOpenFeedEvent;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEvent;
import com.allelix.whatchubuy.presentation.screens.hunter.bus.HunterEventBus;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.PrizesView;
import com.allelix.whatchubuy.presentation.screens.hunter.contract.SearchesView;
import com.allelix.whatchubuy.presentation.screens.hunter.viewmodel.AbstractHunterFeedViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class HunterFeedPresenter implements PrizesView {

    CalendarRepository repository;
    HunterEventBus eventBus;

    /**
     * Seeded with a value, so getValue never returns null; each method reads the latest state,
     * derives a new one and pushes it.
     */
    private final BehaviorSubject<AbstractHunterFeedViewModel> stateSubject = BehaviorSubject.createDefault(
            AbstractHunterFeedViewModel.empty());
    /**
     * Holds the state-to-view and bus subscriptions; detach calls clear rather than dispose, so a
     * later attach can add to it again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The most recent page load; loadFirstPage and detach dispose it before replacing or dropping
     * it.
     */
    private Disposable subscription;
    private SearchesView view;
    /**
     * Next page number to request: loadFirstPage sets it to 1, and each successful load adds one.
     */
    private int page;

    HunterFeedPresenter() {
    }

    private void observeRefresh() {
        Observable<HunterEvent> observable = eventBus.observe();
        disposables.add(observable
                .ofType(HunterOpenFeedEvent.class)
                .subscribe(e -> loadFirstPage(true)));
    }

    private void bindState() {
        // The BehaviorSubject replays the current state at once, so the view is filled before the
        // first load starts.
        disposables.add(stateSubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showFilter));
        loadFirstPage(true);
    }

    @Override
    public void showEmpty() {
        AbstractHunterFeedViewModel state = stateSubject.getValue();
        view.showSearches(state.getSelectedCategories());
    }

    @Override
    public void showError() {
        // Reloads page 1 with the loading flag false; this is the only caller that passes false.
        loadFirstPage(false);
    }

    @Override
    public void openPrizeDetails(Category category) {
        // Clearing the items here makes the view show an empty list until the reload for the new
        // filter arrives.
        AbstractHunterFeedViewModel state = stateSubject.getValue()
                .withSelectedCategories(category)
                .clearItems();
        stateSubject.onNext(state);
        loadFirstPage(true);
    }

    @Override
    public void attach(SearchesView view) {
        this.view = view;
        bindState();
        observeRefresh();
    }

    /**
     * Records the flag through withEndOfList: true while a next-page load runs, false again if it
     * fails.
     */
    private void setLoadingMore(boolean endOfList) {
        AbstractHunterFeedViewModel state = stateSubject.getValue();
        stateSubject.onNext(state.withEndOfList(endOfList));
    }

    @Override
    public void showPrizes(List<Category> categories) {
        AbstractHunterFeedViewModel state = stateSubject.getValue()
                .withSelectedCategories(categories)
                .clearItems();

        stateSubject.onNext(state);
        loadFirstPage(true);
    }

    @Override
    public void hideLoading() {
        setLoadingMore(true);
        // Page size is the view's item count; a page shorter than this marks the end of the list.
        int pageSize = view.getCount();
        subscription = repository.loadCalendar(
                page,
                pageSize,
                stateSubject.getValue().getSelectedCategoryIds())
                .compose(FeedPageItem::fromList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    page++;
                    boolean isLastPage = list.size() < pageSize;
                    // appendItems adds to the items already in state, whereas loadFirstPage uses
                    // withLoadedItems.
                    AbstractHunterFeedViewModel state = stateSubject.getValue().appendItems(list, isLastPage);
                    stateSubject.onNext(state);
                }, error -> {
                    // On failure page is not incremented, so the next call requests the same page
                    // again.
                    setLoadingMore(false);

                    int messageResId = ErrorClassifier.classifyError(error);
                    showMessage(messageResId);
                });
    }

    private void loadFirstPage(boolean loading) {
        // Cancels any load in flight so that a page from the old filter cannot land after the new
        // filter's first page.
        if (subscription != null) {
            subscription.dispose();
        }
        page = 1;
        setLoading(loading);
        int pageSize = view.getCount();
        repository.refreshCalendar();
        subscription = repository.loadCalendar(
                page,
                pageSize,
                stateSubject.getValue().getSelectedCategoryIds())
                .compose(FeedPageItem::fromList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    page++;
                    // With pageSize 20, a page of 12 items gives isLastPage true; a full page of
                    // 20 leaves it false.
                    boolean isLastPage = list.size() < pageSize;
                    AbstractHunterFeedViewModel state = stateSubject.getValue().withLoadedItems(list, isLastPage);
                    stateSubject.onNext(state);
                }, error -> {
                    setLoading(false);

                    int messageResId = ErrorClassifier.classifyError(error);
                    showMessage(messageResId);
                });
    }

    private void setLoading(boolean loading) {
        AbstractHunterFeedViewModel state = stateSubject.getValue();
        stateSubject.onNext(state.withLoading(loading));
    }

    private void showMessage(int messageResId) {
        if (view != null) {
            view.showError(messageResId);
        }
    }

    @Override
    public void detach() {
        disposables.clear();

        if (subscription != null) {
            subscription.dispose();
        }

        view = null;
    }
}
