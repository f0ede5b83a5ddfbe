package com.allelix.whatchubuy.presentation.screens.profile;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.profile.viewmodel.ProfileViewModel;

import e.b.b.b_2;
import e.b.j.a_2;

public class ProfilePresenterImpl implements ProfilePresenter {

    private final a_2<ProfileViewModel> viewModelSubject = a_2.m();
    private final e.b.b.a_2 disposables = new e.b.b.a_2();
    private ProfileView view;

    UserRepository userRepository;

    ProfilePresenterImpl() {
    }

    private void observeUser() {
        b_2 disposable = userRepository.getUserObservable()
                .b()
                .f(user -> viewModelSubject.n().withUser(user))
                .c(viewModelSubject::b);

        disposables.b(disposable);
    }

    private void observeViewModel() {
        b_2 disposable = viewModelSubject.b()
                .a(e.b.a.b.b_2.a())
                .c(view::handleResultEvent);

        disposables.b(disposable);
    }

    private void observeUserUpdates() {
        b_2 disposable = userRepository.getCurrentUser()
                .e(user -> viewModelSubject.n().withUser(user))
                .a(viewModelSubject::b, ErrorClassifier::reportToCrashlytics);

        disposables.b(disposable);
    }

    @Override
    public void attach(ProfileView view) {
        this.view = view;
        // The view must be set first, because view::handleResultEvent binds the current view and
        // throws if it is null. Subscribing here first also lets the view get the empty model
        // pushed next.
        observeViewModel();
        // This is pushed before the user streams start, since both of them build on
        // viewModelSubject.n().
        viewModelSubject.b(ProfileViewModel.empty());
        observeUserUpdates();
        observeUser();
    }

    @Override
    public void detach() {
        // Clears every subscription added to disposables, then drops the view.
        disposables.c();
        this.view = null;
    }
}
