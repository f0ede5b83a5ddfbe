/*
 * Drives gallery button visibility from the current user's allowsHunterGalleryUpload flag. It
 * holds one subscription, which attach replaces and detach disposes.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.takepicture;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.g.user.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public class TakePicturePresenterImpl implements TakePicturePresenter {
  private final UserRepository repository;
  /**
   * Starts as an empty Disposable, so the first attach, or a detach before any attach, can dispose
   * without a null check.
   */
  private Disposable disposable = Disposables.empty();

  TakePicturePresenterImpl(UserRepository repository) {
    this.repository = repository;
  }

  @Override
  public void attach(TakePictureView view) {
    // Disposing first means a repeated attach never leaves an older subscription updating a stale
    // view.
    disposable.dispose();
    // startWith(false) hides the button until the user arrives. A user who allows upload yields
    // false and then true, so the button goes GONE and then VISIBLE, switched to the main thread.
    disposable = repository.getCurrentUser()
        .map(User::allowsHunterGalleryUpload)
        .toObservable().startWith(false)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(view::setGalleryButtonVisible);
  }

  @Override public void detach() {
    disposable.dispose();
  }
}
