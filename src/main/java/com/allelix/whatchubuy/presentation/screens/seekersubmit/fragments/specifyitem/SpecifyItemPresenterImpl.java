/*
 * Keeps the item step's view model in a BehaviorSubject and mirrors it to the attached view on the
 * main thread. The first attach seeds an empty model and loads item summary hints from
 * ItemRepository. Every attach then writes values read from SeekerSubmitState into the model.
 * saveSelection updates both the model and SeekerSubmitState, and detach cancels the subscriptions
 * but keeps the latest model for the next attach.
 */
package com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.model.SeekerSubmitState;
import com.allelix.whatchubuy.presentation.screens.seekersubmit.fragments.specifyitem.viewmodel.SpecifyItemViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class SpecifyItemPresenterImpl implements SpecifyItemPresenter {

    ItemRepository itemRepository;
    SeekerSubmitState state;

    /**
     * Holds the latest model and replays it to each new subscriber, so a reattached view sees it
     * at once.
     */
    private final BehaviorSubject<SpecifyItemViewModel> viewStates = BehaviorSubject.create();

    private final CompositeDisposable disposables = new CompositeDisposable();

    private SpecifyItemView view;
    /**
     * Only the first attach seeds the subject and starts the summary load; after that, getValue is
     * never null.
     */
    private boolean initialLoad = true;

    SpecifyItemPresenterImpl() {
    }

    @Override
    public void attach(final SpecifyItemView view) {
        this.view = view;
        // Subscribing before the seed means the view also receives the first empty model.
        subscribeViewState();

        if (this.initialLoad) {
            viewStates.onNext(SpecifyItemViewModel.empty());
            Disposable subscription = itemRepository.getItemSummary()
                    .map((itemSummary) -> {
                        // Merges the hints into whichever model is current when the summary
                        // arrives, so fields set in the meantime are kept.
                        return viewStates.getValue().withHints(itemSummary);
                    })
                    .subscribe(viewStates::onNext, ErrorClassifier::classifyError);
            disposables.add(subscription);
        }

        SpecifyItemViewModel savedStateViewModel = viewStates.getValue()
                .withPriceColorSize(state.getTitle(), state.getBrand(), state.getModel());
        viewStates.onNext(savedStateViewModel);

        this.initialLoad = false;
    }

    @Override
    public void saveSelection(final String price, final String color, final String size) {
        // Needs an earlier attach, because getValue is null until the first seed.
        SpecifyItemViewModel newViewModel = viewStates.getValue().withPriceColorSize(price, color, size);
        viewStates.onNext(newViewModel);

        state.setItemDetails(price, color, size);
    }

    @Override
    public void detach() {
        // clear disposes the subscriptions but leaves the container usable for the next attach.
        this.disposables.clear();
        this.view = null;
    }

    private void subscribeViewState() {
        // Equal consecutive models are skipped, and delivery moves to the main thread because
        // showItem touches views.
        Disposable subscription = viewStates.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::showItem);
        disposables.add(subscription);
    }
}
