/*
 * Runs a multi-step search submission screen. User actions move an immutable
 * SeekerSubmissionViewModel from step to step, and a final submit sends the collected
 * SeekerSubmitState to ItemSearchRepository. The current model lives in a BehaviorSubject, and
 * attach subscribes the view to it on the main thread, so the view gets the latest model and then
 * every distinct change. After sign-in, onAuthResult checks the current user and then calls
 * submit, which marks the model submitting, calls searchItems and reports success or error to the
 * view. detach drops the subscriptions and the view reference that attach set up.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit;

import android.net.Uri;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.model.Category;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.ItemSearchRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmissionViewModel;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Observable;

import java.util.List;

/**
 * Drives the submission steps by replacing the whole view model: each handler reads the model from
 * stateSubject.getValue(), derives the next one and pushes it back with onNext(...).
 */
public class SeekerSubmitPresenter implements SeekerSubmissionPresenter {

  UserRepository sessionRepository;

  ItemSearchRepository submitUseCase;

  SeekerSubmitState state;

  CounterController navigator;

  AnalyticsEvents analytics;

  /**
   * Only the first attach seeds the subject. Later attaches reuse the model it already holds, so a
   * reattached view resumes at the same step.
   */
  private boolean firstAttach = true;

  /**
   * Every handler reads the current model with getValue. Before the first attach has pushed a
   * model, getValue returns null and any handler would fail on it. BehaviorSubject replays its
   * latest value to each new subscriber.
   */
  private final BehaviorSubject<SeekerSubmissionViewModel> stateSubject = BehaviorSubject.create();
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Kept apart from disposables so that a repeated submit can dispose the earlier request on its
   * own.
   */
  private Disposable submitSubscription;
  private SeekerSubmissionView view;

  SeekerSubmitPresenter() {
  }

  @Override public void attach(SeekerSubmissionView view) {
    this.view = view;
    bindState();

    if(firstAttach) {
      // view.getSearchTitle() must be non-null, because the builder throws NullPointerException on
      // a null searchName.
      stateSubject.onNext(SeekerSubmissionViewModel.create(view.getSearchTitle()));
    }
    firstAttach = false;
  }

  private void bindState() {
    // distinctUntilChanged uses the model's value equals, so a handler that rebuilds an identical
    // model sends nothing to the view. For example, setSubmitting(false) while submitting is
    // already false is dropped. view::handleEvent binds the view held at the moment of
    // subscription.
    Disposable disposable = stateSubject.distinctUntilChanged()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(view::handleEvent);
    disposables.add(disposable);
  }

  @Override public void proceedFromCategories() {
    SeekerSubmissionViewModel model = stateSubject.getValue().toSpecifyStep();
    stateSubject.onNext(model);
  }

  @Override public void proceedFromSpecifyItem() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();

    // With edit set, the step jumps to COMPLETE_STEP and edit is cleared. Otherwise the step goes
    // to REVIEW_STEP and edit is unchanged. Both branches copy the name from the shared state,
    // which must be non-null here or the builder throws.
    if(viewModel.edit()) {
      stateSubject.onNext(viewModel.toCompleteStep()
          .withSearchName(state.getSearchName()));
    } else {
      stateSubject.onNext(viewModel.withStep(SeekerSubmissionViewModel.REVIEW_STEP)
          .withSearchName(state.getSearchName()));
    }
  }

  @Override public void proceedNext() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();

    // Splits the same way as proceedFromSpecifyItem but does not copy the name. With edit set it
    // goes to COMPLETE_STEP, otherwise to SPECIFY_STEP.
    if(viewModel.edit()) {
      stateSubject.onNext(viewModel.toCompleteStep());
    } else {
      stateSubject.onNext(viewModel.withStep(SeekerSubmissionViewModel.SPECIFY_STEP));
    }
  }

  @Override public void proceedFromProvideDetails() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    // toNameStep also sets edit, so a later proceedNext or promptSignIn ends at COMPLETE_STEP
    // rather than advancing one step.
    stateSubject.onNext(viewModel.toNameStep());
  }

  @Override public void proceed() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    stateSubject.onNext(viewModel.toCompleteStep());
  }

  @Override public void promptSignIn() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();

    // With edit set it finishes at COMPLETE_STEP. Otherwise only the step changes, to NAME_STEP.
    if (viewModel.edit()) {
      stateSubject.onNext(viewModel.toCompleteStep());
    } else {
      stateSubject.onNext(viewModel.withStep(SeekerSubmissionViewModel.NAME_STEP));
    }
  }

  @Override public void submitSearch() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    // toDetailsStep sets edit and the HOME_STEP value. As a result, the next proceedNext goes to
    // COMPLETE_STEP instead of SPECIFY_STEP.
    stateSubject.onNext(viewModel.toDetailsStep());
  }

  @Override public void proceedFromNameItem() {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    stateSubject.onNext(viewModel.toReviewStep());
  }

  @Override public void onAuthResult() {
    // The current user decides the branch: a disabled user leads to view.injectAuthComponent, and
    // any other user triggers submit. On error, the error goes to ErrorClassifier and the view is
    // asked to openAuth. The subscription joins disposables, so detach cancels it.
    Disposable disp = sessionRepository.getCurrentUser()
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(user -> {
          if(user.isDisabled())
            view.injectAuthComponent();
          else
            submit();
        }, error -> {
          ErrorClassifier.classifyError(error);
          view.openAuth();
        });
    disposables.add(disp);
  }

  @Override public void selectStep(int progress) {
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    // Accepts any int without checking it against the step constants, and keeps edit as it was.
    stateSubject.onNext(viewModel.withStep(progress));
  }

  private void submit() {
    // The previous submitSubscription gets dispose() before the field is overwritten, so the earlier
    // handle is not left unreachable.
    if(submitSubscription != null)
      submitSubscription.dispose();

    // Every field is read from the shared state at call time, so changes made to the state
    // afterwards do not reach this request.
    String searchName = state.getSearchName();
    String brand = state.getBrand();
    String model = state.getModel();
    String itemTitle = state.getTitle();
    String description = state.getDescription();
    List<Integer> categoryIds = getCategoryIds();
    List<Uri> photos = state.getPhotos();

    // doOnSubscribe runs before observeOn, so the submitting flag is set on the subscribing
    // thread. Only the error path sets submitting back to false, before the classified message is
    // shown.
    submitSubscription = submitUseCase.searchItems(searchName, brand, model, itemTitle, description, categoryIds, photos, state.isEditing(), state.getStep(), state.getItemId())
        .doOnSubscribe(unused -> {
          SeekerSubmitPresenter.this.setSubmitting(true);
        })
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(
            () -> {
              // On completion, navigator.useSecond runs first, then the view is shown the name,
              // then the submission is logged.
              navigator.useSecond();
              SeekerSubmitPresenter.this.showSearchName(searchName);
              analytics.logSearchSubmitted(searchName);
            },
            error -> {
              SeekerSubmitPresenter.this.setSubmitting(false);
              SeekerSubmitPresenter.this.displayStep(ErrorClassifier.classifyError(error));});
  }

  /**
   * Does nothing while no view is attached.
   */
  private void showSearchName(String searchName) {
    if(view!=null)
      view.showSubmitted(searchName);
  }

  private void displayStep(int message) {
    // Also does nothing while no view is attached.
    if(view!=null)
      view.showError(message);
  }

  private List<Integer> getCategoryIds() {
    // Maps each category to its id in list order. fromIterable over an in-memory list completes
    // synchronously, so blockingGet returns at once. No categories gives an empty list.
    return Observable.fromIterable(state.getCategories()).map(Category::getId).toList().blockingGet();
  }

  private void setSubmitting(boolean submitting) {
    // Derives the new model from the current one, so step, name and edit are kept.
    SeekerSubmissionViewModel viewModel = stateSubject.getValue();
    stateSubject.onNext(viewModel.withSubmitting(submitting));
  }

  @Override public void detach() {
    // clear, unlike dispose, leaves the composite usable, so the next attach can add to it again.
    // Disposing submitSubscription cancels any request in flight. Nulling view makes the guarded
    // callbacks skip it.
    disposables.clear();
    if(submitSubscription!=null)
      submitSubscription.dispose();
    view = null;
  }
}
