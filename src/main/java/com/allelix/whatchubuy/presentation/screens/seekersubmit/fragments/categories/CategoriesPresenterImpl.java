/*
 * Keeps the screen's state in a BehaviorSubject that starts in the loading state. attach
 * subscribes the view to distinct states on the main thread and loads all items, turning them into
 * categories marked from the shared submission. Toggles write the new selection to the shared
 * SeekerSubmitState before emitting the new state. detach drops all subscriptions and the view.
 * attach must run before toggleCategory or next, because both call view.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.categories.model.CategoriesViewModel;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class CategoriesPresenterImpl implements CategoriesPresenter {
    /**
     * getValue() gives the latest state synchronously for toggles and next. A new subscriber also
     * receives the current state straight away.
     */
    private final BehaviorSubject<CategoriesViewModel> stateSubject = BehaviorSubject.createDefault(CategoriesViewModel.initial());
    private final CompositeDisposable disposables = new CompositeDisposable();

    SeekerSubmitState seekerSubmission;
    ItemRepository repository;

    private CategoriesView view;


    CategoriesPresenterImpl() { }

    @Override public void next() {
        // next only checks the selection; the view does the actual navigation.
        CategoriesViewModel state = stateSubject.getValue();

        if (state.getSelectedCategories().isEmpty()) {
            view.showNoCategoriesError();
        } else {
            view.next();
        }
    }

    private void observeState() {
        Disposable disposable = stateSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::render);
        disposables.add(disposable);
    }

    @Override
    public void attach(CategoriesView view) {
        this.view = view;
        observeState();

        // Retrieve all available categories and mark the ones already selected in the submission
        Disposable disposable = repository.getItems()
                .map(items -> Category.markSelected(Category.fromItems(items), seekerSubmission.getCategories()))
                .map(categories -> stateSubject.getValue().replaceCategories(categories))
                .subscribe(stateSubject::onNext, throwable -> {
                    // A failed load sets error and clears loading, which makes render show the
                    // error layout.
                    CategoriesViewModel errorState = stateSubject.getValue().withError();
                    stateSubject.onNext(errorState);
                });
        disposables.add(disposable);
    }

    @Override
    public void detach() {
        // clear(), unlike dispose(), leaves the container usable, so a later attach after the view
        // is recreated can add new subscriptions.
        disposables.clear();
        view = null;
    }

    @Override
    public void toggleCategory(Category category) {
        CategoriesViewModel state = stateSubject.getValue();

        // Make sure a user doesn't select more than 5 if the one the user selected is not selected (ie: unselecting is always allowed)
        if (state.getSelectedCategories().size() == 5 && !category.isSelected()) {
            view.showTooManyCategoriesError();
            return;
        }

        CategoriesViewModel newState = state.toggleCategory(category);
        // The submission is updated before the emission, so it already holds the new selection
        // when the view re-renders.
        seekerSubmission.setCategories(newState.getSelectedCategories());

        stateSubject.onNext(newState);
    }
}
