/*
 * Holds the dialog's state in a subject that always has a value, and turns item loads, searches
 * and taps into new states derived from the current one. attach stores the view and starts
 * loading. Each state reaches renderState on the main thread, and consecutive equal states are
 * skipped. detach clears every subscription so the presenter can be attached again.
 */
package com.allelix.whatchubuy.presentation.dialogs.categories;

import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.dialogs.categories.selection.CategorySelectionViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

public class CategorySelectionPresenterImpl implements CategorySelectionPresenter {

  ItemRepository repository;

  private CategoriesSelectionView view;

  /**
   * Created with the empty model, so getValue has a state to build on from the start.
   */
  private final BehaviorSubject<CategorySelectionViewModel> stateSubject
      = BehaviorSubject.createDefault(CategorySelectionViewModel.empty());
  private final CompositeDisposable disposables = new CompositeDisposable();

  private Disposable searchSubscription;

  CategorySelectionPresenterImpl() { }

  private void loadCategories() {
    Disposable stateDisposable = stateSubject.distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::renderState);
    disposables.add(stateDisposable);

    // The initial selection is read once, before loading, and merged into each loaded list.
    List<Category> selected = view.getSelectedCategories();
    Disposable disposable = repository.getItems()
        .map(Category::fromList)
        .map(categories -> stateSubject.getValue()
            .withCategories(categories)
            .mergeCategories(selected))
        .onErrorReturn(throwable -> stateSubject.getValue().withError())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(stateSubject::onNext);
    disposables.add(disposable);
  }

  @Override
  public void selectCategory(int index) {
    CategorySelectionViewModel state = stateSubject.getValue()
        .toggleCategory(index);
    stateSubject.onNext(state);
  }

  @Override
  public void acceptSelection() {
    CategorySelectionViewModel state = stateSubject.getValue();
    view.deliverResult(state.getSelectedCategories());
  }

  @Override
  public void search(String query) {
    // An empty query before any search has run leaves the loaded list as it is.
    boolean emptyQuery = query.equals("");
    if(emptyQuery && searchSubscription == null) {
      return;
    }

    // A new query cancels the previous search, so its late result cannot overwrite this one.
    if(searchSubscription != null) {
      searchSubscription.dispose();
    }

    searchSubscription = repository.searchItems(query)
        .map(Category::fromList)
        .map(categories -> stateSubject.getValue()
            .retainCategories(categories))
        .subscribe(stateSubject::onNext);
    // Added to the shared set so that detach also cancels a running search.
    disposables.add(searchSubscription);
  }

  @Override
  public void attach(CategoriesSelectionView view) {
    this.view = view;
    loadCategories();
  }

  @Override
  public void detach() {
    // Unlike dispose, clear leaves the set usable for a later attach.
    disposables.clear();
    view = null;
  }
}
