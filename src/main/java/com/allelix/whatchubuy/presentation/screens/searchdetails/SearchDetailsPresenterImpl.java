/*
 * Drives the search details screen by keeping one SearchDetailsViewModel in a BehaviorSubject and
 * pushing a new copy for each change. attach subscribes the view to that subject, drops repeated
 * models, delivers on the main thread and starts the first load only once per presenter. Actions
 * read the latest model, call an injected service and push pending, success or failure states as
 * the Rx chain runs; navigation, errors, image lists and the logged-out cases go straight to the
 * view instead. All subscriptions share one CompositeDisposable that detach clears, so a view must
 * be attached before any action runs.
 */
package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.common.models.Comment;
import com.allelix.whatchubuy.common.models.SearchDetail;
import com.allelix.whatchubuy.image2.Category2;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.domain.model.wishlist.Details;
import com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel.SearchDetailsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Single;

import java.util.List;

public class SearchDetailsPresenterImpl implements SearchDetailsPresenter {

	LocationRepository searchService;
	EventRecorder commentService;
	CounterController wishListService;
	SearchRepository ratingService;
	UserRepository userSession;
	AnalyticsEvents analytics;
	/**
	 * Starts with no value, so state.getValue() is null until attach pushes createInitial; every
	 * action depends on that having happened.
	 */
	private final BehaviorSubject<SearchDetailsViewModel> state = BehaviorSubject.create();
	private long selectedId;
	/**
	 * Cleared on the first attach, so attaching again after detach keeps the current state instead
	 * of reloading.
	 */
	private boolean initialLoad = true;
	private SearchDetailsView view;
	private final CompositeDisposable disposables = new CompositeDisposable();

	SearchDetailsPresenterImpl() {
	}

	/**
	 * Pushes a loading state on subscribe, then either the mapped SearchDetail along with a viewed
	 * analytics event, or the ErrorClassifier error type. No observeOn is applied here;
	 * renderState moves drawing to the main thread.
	 */
	private void loadResults() {
		Disposable disposable = searchService.loadLocation(view.getWishListId())
			.doOnSubscribe(ignored -> {
				state.onNext(state.getValue().showLoading());
			})
			.map(SearchDetail::from)
			.subscribe(searchDetail -> {
				SearchDetailsViewModel viewModel = state.getValue().withSearchDetails(searchDetail);
				state.onNext(viewModel);
				analytics.logSearchDetailsViewed(searchDetail.getId(), searchDetail.getTitle());
			}, error -> {
				int errorType = ErrorClassifier.classifyError(error);
				state.onNext(state.getValue().showError(errorType));
			});
		disposables.add(disposable);
	}

	/**
	 * Logs a comment event for the loaded item's category; does nothing before details load.
	 */
	private void trackItem() {
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		if (searchDetail != null) {
			analytics.logSearchCommented(Category2.from(searchDetail.getCategory()));
		}
	}

	private void renderState() {
		// distinctUntilChanged compares models with equals, so an equal model does not redraw.
		// Because the subject replays its latest value, a view that attaches again is drawn at
		// once.
		disposables.add(state.distinctUntilChanged()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(view::handleResultEvent));
	}

	@Override
	public void confirmRemove() {
		// When the answer arrives, addSecond is called, then the view opens the editor with the
		// item text if the answer was true or closes if it was false. Nothing happens before
		// details load.
		Disposable disposable = wishListService.isFirstEmpty()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(confirmed -> {
				SearchDetail searchDetail = state.getValue().getSearchDetails();
				if (searchDetail == null) return;
				String text = searchDetail.getText();
				wishListService.addSecond();
				if (confirmed) {
					view.navigateToEdit(text);
				} else {
					view.close();
				}
			});
		disposables.add(disposable);
	}

	@Override
	public void resetSelection() {
		SearchDetailsViewModel viewModel = state.getValue().dismissDialogs();
		state.onNext(viewModel);
	}

	@Override
	public void toggleWishList() {
		Disposable disposable = userSession.isLoggedIn()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(loggedIn -> {
				if (loggedIn) {
					SearchDetail searchDetail = state.getValue().getSearchDetails();
					Details details = searchDetail.getDetails();
					view.showDetails(searchDetail.getId(), details);
				} else {
					view.showLoading(false);
				}
			});
		disposables.add(disposable);
	}

	@Override
	public void refresh() {
		// Calls restoreSearch, then pushes the item with its Details cleared. The changing flag is
		// set on subscribe and reset on failure, and the error is shown. Does nothing before
		// details load.
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		if (searchDetail == null) return;

		Disposable disposable = ratingService.restoreSearch(searchDetail.getId())
			.doOnSubscribe(ignored -> {
				state.onNext(state.getValue().withChangingWishlist(true));
			})
			.andThen(Single.fromCallable(() -> searchDetail.withDetails((Details) null)))
			.map(state.getValue()::withSearchDetails)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(state::onNext, error -> {
				state.onNext(state.getValue().withChangingWishlist(false));
				view.showError(ErrorClassifier.classifyError(error));
			});
		disposables.add(disposable);
	}

	@Override
	public void toggleLike() {
		// A logged-in user gets the add comment dialog state; otherwise the view gets
		// showLoading(true).
		Disposable disposable = userSession.isLoggedIn()
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(loggedIn -> {
				if (loggedIn) {
					SearchDetailsViewModel viewModel = state.getValue().showAddCommentDialog();
					state.onNext(viewModel);
				} else {
					view.showLoading(true);
				}
			});
		disposables.add(disposable);
	}

	/**
	 * Reuses one Comment object for the pending, posted and failed states, so all three refer to
	 * the same comment. selectedId is read once when the call is made, so a setSelectedId call made
	 * meanwhile does not change the target of later states.
	 */
	@Override
	public void updateComment(String text) {
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		Comment comment = Comment.create(text, searchDetail.getCategory());
		long replyId = selectedId;
		// Follows the same pending, success and failure steps as addComment, but every state also
		// carries replyId, and failures are logged through Timber.
		Disposable disposable = commentService.recordEventRange(searchDetail.getId(), replyId, searchDetail.getCategory(), text)
			.doOnSubscribe(ignored -> {
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withWishlistSaved(replyId, comment));
			})
			.subscribe(id -> {
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withOfferWishlist(replyId, id, comment));
				trackItem();
			}, error -> {
				timber.log.Timber.e(error);
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withKeywordsWishlist(replyId, comment));
			});

		disposables.add(disposable);
	}

	@Override
	public void onShare() {
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		if (searchDetail != null) {
			view.openUrl(searchDetail.getText());
		}
	}

	@Override
	public void attach(SearchDetailsView view) {
		this.view = view;

		renderState();

		// make sure initial load only happens once
		if (initialLoad) {
			state.onNext(SearchDetailsViewModel.createInitial());
			loadResults();
		}
		initialLoad = false;
	}

	@Override
	public void addComment(String text) {
		// Pushes the comment at once through withCommentAdded, then pushes withItemWishlist with
		// the returned id on success or withComment on failure, using the same Comment object each
		// time. Must only be called after details load, since searchDetail is dereferenced
		// directly.
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		Comment comment = Comment.create(text, searchDetail.getCategory());
		Disposable disposable = commentService.recordEvent(searchDetail.getId(), searchDetail.getCategory(), text)
			.doOnSubscribe(ignored -> {
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withCommentAdded(comment));
			})
			.subscribe(id -> {
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withItemWishlist(id, comment));
				trackItem();
			}, error -> {
				SearchDetailsViewModel viewModel = state.getValue();
				state.onNext(viewModel.withComment(comment));
			});
		disposables.add(disposable);
	}

	@Override
	public void setSelectedId(long selectedId) {
		this.selectedId = selectedId;
		SearchDetailsViewModel viewModel = state.getValue().showAddReplyDialog();
		state.onNext(viewModel);
	}

	@Override
	public void onItemSelected(int position) {
		SearchDetail searchDetail = state.getValue().getSearchDetails();
		if (searchDetail != null) {
			List<ImagePair> images = searchDetail.getImages();
			view.showItems(ImagePair.toImageUrls(images), position);
		}
	}

	@Override
	public void saveRating(boolean isBadItem, int rating, String comment) {
		SearchDetailsViewModel viewModel = state.getValue();
		SearchDetail searchDetail = viewModel.getSearchDetails();
		if (searchDetail == null) return;

		Disposable disposable = ratingService.updateSearch(searchDetail.getId(), isBadItem, rating, comment)
			.doOnSubscribe(ignored -> {
				state.onNext(viewModel.withChangingWishlist(true));
			})
			.andThen(Single.fromCallable(() -> {
				Details details = Details.create(isBadItem ? 0 : 1, rating, comment);
				return searchDetail.withDetails(details);
			}))
			.map(viewModel::withSearchDetails)
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(state::onNext, error -> {
				state.onNext(viewModel.withChangingWishlist(false));
				view.showError(ErrorClassifier.classifyError(error));
			});
		disposables.add(disposable);
	}

	@Override
	public void detach() {
		disposables.clear();
		view = null;
	}

}
