/*
 * Holds the selection state in a BehaviorSubject and turns each user action into a new immutable
 * view model pushed through it. attach subscribes the view to state changes, then loads categories
 * and stored favorite ids together and marks the favorites selected. A loading failure becomes an
 * error state instead of a stream error. confirmSelection saves the selected ids and tells the
 * view when the save completes. Subscriptions are collected so detach can cancel them together.
 */
package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import androidx.core.util.Pair;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.e.f.WishlistRepository;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model.GroupsSelectionViewModel;

import io.reactivex.Single;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class GroupsSelectionPresenterImpl implements GroupsSelectionPresenter {

    // -------------------------------------------------------------------------
    // Variables
    // -------------------------------------------------------------------------

    ItemRepository categoryService;
    /**
     * Both repositories are assigned by the members injector after construction and must be set
     * before attach, which reads them.
     */
    WishlistRepository database;

    /**
     * Seeded with the empty initial state, so getValue has a state to build on from the start.
     */
    private final BehaviorSubject<GroupsSelectionViewModel> stateSubject = BehaviorSubject.createDefault(GroupsSelectionViewModel.initial());
    private final CompositeDisposable disposables = new CompositeDisposable();

    private GroupsSelectionView view;

    GroupsSelectionPresenterImpl() {}

    // -------------------------------------------------------------------------
    // Private
    // -------------------------------------------------------------------------

    private void bindCategories() {
        // zip waits for both single results and pairs them; if either source fails, the whole load
        // fails.
        Disposable disposable = Single.zip(
            categoryService.getItems(),
            database.getFavoriteIds(),
            Pair::create
        ).map(pair -> {
            List<Category> categories = Category.fromCollection(pair.first);
            // Builds on the current state, so its error flag carries over while the categories are
            // replaced by the fetched list.
            return stateSubject.getValue().applySelectionByIds(categories, pair.second);
        }).onErrorReturn(error -> {
            ErrorClassifier.classifyError(error);
            // The error state keeps whatever categories the current state holds.
            return stateSubject.getValue().withError();
        }).subscribe(stateSubject::onNext);

        disposables.add(disposable);
    }

    private void bindViewActions() {
        // distinctUntilChanged compares states with equals, so an action that leaves the state
        // unchanged, such as toggling an unknown category, causes no render; delivery moves to the
        // main thread whichever thread produced the state.
        Disposable disposable = stateSubject
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(view::render);

        disposables.add(disposable);
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    @Override
    public void clearSelection() {
        stateSubject.onNext(stateSubject.getValue().deselectAll());
    }

    @Override
    public void confirmSelection() {
        GroupsSelectionViewModel viewModel = stateSubject.getValue();

        // The ids are captured now, so toggles made while the save runs do not change what is
        // written.
        Disposable disposable = database.saveFavorites(viewModel.selectedIds())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(() -> view.onSelectionFinished());

        disposables.add(disposable);
    }

    @Override
    public void selectAll() {
        stateSubject.onNext(stateSubject.getValue().selectAll());
    }

    // ---------------------------------------------------------------------
    // Presenter
    // ---------------------------------------------------------------------

    @Override
    public void attach(GroupsSelectionView view) {
        this.view = view;

        // view must be assigned first, because view::render reads the field when the reference is
        // created. Subscribing before the load means the view gets the current state and then the
        // loaded one.
        bindViewActions();
        bindCategories();
    }

    @Override
    public void toggleCategory(Category category) {
        stateSubject.onNext(stateSubject.getValue().toggleCategory(category));
    }

    @Override
    public void detach() {
        // clear, unlike dispose, leaves the composite usable for the next attach. The state
        // subject survives, so a reattached view starts from the last state.
        disposables.clear();
        view = null;
    }
}
