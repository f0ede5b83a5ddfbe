/*
 * Drives the user search. A BehaviorSubject holds the latest SearchWishlistViewModel, and every
 * handler builds the next state from its current value. attach seeds that value with an empty
 * state, subscribes the view to distinct states, and then listens to debounced search text. A
 * non-empty keyword starts a lookup that sets loading and then stores the result, while an empty
 * keyword cancels the lookup and clears the state. Every subscription goes into one
 * CompositeDisposable, which detach clears.
 */
package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.e.f.ItemLookup;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.model.SearchWishlistViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.concurrent.TimeUnit;

public class SearchWishlistPresenterImpl implements SearchWishlistPresenter {

  /**
   * After attach this always holds a value, which the handlers below rely on when they call
   * getValue.
   */
  private final BehaviorSubject<SearchWishlistViewModel> stateSubject = BehaviorSubject.create();
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * The latest lookup subscription, kept so that the next keyword or an empty field can cancel it.
   */
  private Disposable searchDisposable;
  /**
   * Set by SearchWishlistPresenterImpl_MembersInjector, or by SearchWishlistPresenter_Factory when
   * that builds the instance.
   */
  ItemLookup userSearchRepository;
  private SearchWishlistView view;

  SearchWishlistPresenterImpl() {
  }

  private void bindSearchInput(SearchWishlistView view) {
    // Repeated identical text is dropped, and debounce emits only after typing pauses for 500 ms.
    // Example: "a", "ab" and "abc" typed within 500 ms trigger one lookup, for "abc". debounce
    // emits on RxJava's computation scheduler, so observeOn brings the work back to the main
    // thread before state is touched.
    Disposable disposable = view.searchTextChanges()
        .distinctUntilChanged()
        .debounce(500L, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(keyword -> {
          // An empty keyword clears the results instead of searching.
          if (keyword.isEmpty()) {
            cancelSearch();
            SearchWishlistViewModel state = stateSubject
                .getValue()
                .clear();

            stateSubject.onNext(state);
          } else {
            searchUsers(keyword);
          }
        });

    disposables.add(disposable);
  }

  @Override
  public void attach(SearchWishlistView view) {
    this.view = view;

    // Seeding before the bindings ensures getValue is never null in the handlers and gives the
    // view an initial state.
    stateSubject.onNext(SearchWishlistViewModel.empty());

    bindState();
    bindSearchInput(view);
  }

  private void bindState() {
    Disposable disposable = stateSubject
        .distinctUntilChanged()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::showState);

    disposables.add(disposable);
  }

  /** Disposing and dropping the running lookup keeps its late reply from overwriting the state. */
  private void cancelSearch() {
    if (searchDisposable != null) {
      // searchDisposable is not reset to null, so a later call may remove one that is already
      // gone, which CompositeDisposable ignores by returning false.
      disposables.remove(searchDisposable);
    }
  }

  private void searchUsers(String keyword) {
    cancelSearch();
    // doOnSubscribe pushes a loading state before the lookup starts. The map runs on the main
    // thread after observeOn, so it merges the result into whatever state is current when the
    // reply arrives.
    Disposable disposable = userSearchRepository.lookup(keyword)
        .doOnSubscribe(ignored -> stateSubject.onNext(stateSubject.getValue().withLoading(true)))
        .observeOn(AndroidSchedulers.mainThread())
        .map(userSearch -> stateSubject.getValue().withUserSearch(userSearch))
        .subscribe(stateSubject::onNext,
            throwable -> {
              // On failure the view gets the classified error type, and loading is turned off
              // while the previous results stay in the state.
              view.showError(ErrorClassifier.classifyError(throwable));
              stateSubject.onNext(stateSubject
                  .getValue()
                  .withLoading(false));
            });

    // Stored so that the next searchUsers call, or an empty keyword, cancels this lookup.
    searchDisposable = disposable;
    disposables.add(disposable);
  }

  @Override
  public void detach() {
    // clear disposes every subscription, including a running lookup, but leaves the composite
    // usable, so a later attach can add new subscriptions; that attach also re-seeds the state.
    disposables.clear();
    view = null;
  }
}
