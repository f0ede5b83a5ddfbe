/*
 * Keeps the latest ProfileViewModel in a BehaviorSubject and relays each distinct one to the
 * attached view on the main thread. attach subscribes the view, seeds an empty model, then starts
 * two user sources that each replace the user in the current model. detach disposes all of these
 * subscriptions together.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.profile.viewmodel.ProfileViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class ProfilePresenterImpl implements ProfilePresenter {

    private final BehaviorSubject<ProfileViewModel> viewModelSubject = BehaviorSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProfileView view;

    UserRepository userRepository;

    ProfilePresenterImpl() {
    }

    private void observeUser() {
        // Equal consecutive users are dropped here, before they rebuild the model.
        Disposable disposable = userRepository.getUserObservable()
                .distinctUntilChanged()
                .map(user -> viewModelSubject.getValue().withUser(user))
                .subscribe(viewModelSubject::onNext);

        disposables.add(disposable);
    }

    private void observeViewModel() {
        // Relies on ProfileViewModelImpl.equals, which compares only the user, so a model carrying
        // an equal user is not delivered again.
        Disposable disposable = viewModelSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::handleResultEvent);

        disposables.add(disposable);
    }

    private void observeUserUpdates() {
        // Errors from getCurrentUser go to ErrorClassifier rather than to the view.
        Disposable disposable = userRepository.getCurrentUser()
                .map(user -> viewModelSubject.getValue().withUser(user))
                .subscribe(viewModelSubject::onNext, ErrorClassifier::reportToCrashlytics);

        disposables.add(disposable);
    }

    @Override
    public void attach(ProfileView view) {
        this.view = view;
        // Must follow the assignment above: view::handleResultEvent reads view once, at the moment
        // observeViewModel subscribes.
        observeViewModel();
        // This is pushed before the user streams start, since both of them build on
        // viewModelSubject.getValue().
        viewModelSubject.onNext(ProfileViewModel.empty());
        observeUserUpdates();
        observeUser();
    }

    @Override
    public void detach() {
        // clear disposes every subscription but leaves the container usable for a later attach.
        disposables.clear();
        this.view = null;
    }
}
