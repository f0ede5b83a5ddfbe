package com.allelix.whatchubuy.presentation.screens.searchwishlist;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.e.f.ItemLookup;
import com.allelix.whatchubuy.presentation.screens.searchwishlist.model.SearchWishlistViewModel;

import e.b.b.b_2;
import e.b.j.a_2;

import java.util.concurrent.TimeUnit;

public class SearchWishlistPresenterImpl implements SearchWishlistPresenter {

  private final a_2<SearchWishlistViewModel> stateSubject = a_2.m();
  private final e.b.b.a_2 disposables = new e.b.b.a_2();
  ItemLookup userSearchRepository;
  private SearchWishlistView view;

  SearchWishlistPresenterImpl() {
  }

  private void bindSearchInput(SearchWishlistView view) {
    b_2 disposable = view.searchTextChanges()
        .b()
        .a(500L, TimeUnit.MILLISECONDS)
        .c(keyword -> {
          // An empty keyword resets the state instead of querying.
          if (keyword.isEmpty()) {
            SearchWishlistViewModel state = stateSubject
                .n()
                .clear();

            stateSubject.b(state);
          } else {
            searchUsers(keyword);
          }
        });

    disposables.b(disposable);
  }

  @Override
  public void attach(SearchWishlistView view) {
    // The view must be set before bindState, which captures view::showState and would throw on
    // null.
    this.view = view;

    // Seeded with an empty state before the view subscribes and before any search starts.
    stateSubject.b(SearchWishlistViewModel.empty());

    bindState();
    bindSearchInput(view);
  }

  private void bindState() {
    b_2 disposable = stateSubject
        .b()
        .a(e.b.a.b.b_2.a())
        .c(view::showState);

    disposables.b(disposable);
  }

  private void searchUsers(String keyword) {
    b_2 disposable = userSearchRepository.lookup(keyword)
        .b(disposable1 -> stateSubject.b(stateSubject.n().withLoading(true)))
        .e(userSearch -> stateSubject.n().withUserSearch(userSearch))
        .a(e.b.a.b.b_2.a())
        .a(stateSubject::b,
            throwable -> {
              // On failure the view gets the classified error and loading is turned off; the rest
              // of the state stays.
              view.showError(ErrorClassifier.classify(throwable));
              stateSubject.b(stateSubject
                  .n()
                  .withLoading(false));
            });

    disposables.b(disposable);
  }

  @Override
  public void detach() {
    // Disposes every subscription added in attach and by searches, then drops the view.
    disposables.c();
    view = null;
  }
}
