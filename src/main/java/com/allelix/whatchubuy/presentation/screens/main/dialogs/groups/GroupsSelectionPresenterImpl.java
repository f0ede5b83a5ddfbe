package com.allelix.whatchubuy.presentation.screens.main.dialogs.groups;

import b.h.g.d_2;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.core.model.Category;
import com.allelix.whatchubuy.data.db.Db;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.main.dialogs.groups.model.GroupsSelectionViewModel;

import e.b.s;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collection;
import java.util.List;

/**
 * Holds the selection state in a subject. Every user action replaces that state with a new
 * immutable view model.
 */
public class GroupsSelectionPresenterImpl implements GroupsSelectionPresenter {

    // -------------------------------------------------------------------------
    // Variables
    // -------------------------------------------------------------------------

    ItemRepository categoryService;
    Db database;

    private final BehaviorSubject<GroupsSelectionViewModel> stateSubject = BehaviorSubject.e(GroupsSelectionViewModel.initial());
    private final CompositeDisposable disposables = new CompositeDisposable();

    private GroupsSelectionView view;

    /**
     * Built by GroupsSelectionPresenterImpl_Factory, which afterwards sets categoryService and
     * database.
     */
    GroupsSelectionPresenterImpl() {}

    // -------------------------------------------------------------------------
    // Private
    // -------------------------------------------------------------------------

    private void bindCategories() {
        Disposable disposable = s.a(
            categoryService.getItems(),
            database.getFavoriteIds(),
            d_2::a
        ).e(pair -> {
            // Categories whose id is among the stored favorite ids start out selected. The current
            // error flag is kept.
            List<Category> categories = Category.fromCollection((Collection) pair.a);
            return stateSubject.n().applySelectionByIds(categories, (List) pair.b_4);
        }).g(error -> {
            ErrorClassifier.classifyError(error);
            return stateSubject.n().withError();
        }).d(stateSubject::b);

        disposables.b(disposable);
    }

    private void bindViewActions() {
        Disposable disposable = stateSubject
            .b()
            .a(AndroidSchedulers.mainThread())
            .c(view::render);

        disposables.b(disposable);
    }

    // -------------------------------------------------------------------------
    // Actions
    // -------------------------------------------------------------------------

    @Override
    public void clearSelection() {
        stateSubject.b(stateSubject.n().deselectAll());
    }

    @Override
    public void confirmSelection() {
        GroupsSelectionViewModel viewModel = stateSubject.n();

        // Only the ids selected at this moment are saved; later toggles are not included.
        Disposable disposable = database.saveFavorites(viewModel.selectedIds())
            .a(AndroidSchedulers.mainThread())
            .d(() -> view.onSelectionFinished());

        disposables.b(disposable);
    }

    @Override
    public void selectAll() {
        stateSubject.b(stateSubject.n().selectAll());
    }

    // ---------------------------------------------------------------------
    // Presenter
    // ---------------------------------------------------------------------

    @Override
    public void attach(GroupsSelectionView view) {
        // This must be set before bindViewActions runs, because that method captures view::render.
        this.view = view;

        bindViewActions();
        bindCategories();
    }

    @Override
    public void toggleCategory(Category category) {
        stateSubject.b(stateSubject.n().toggleCategory(category));
    }

    @Override
    public void detach() {
        disposables.c();
        view = null;
    }
}
