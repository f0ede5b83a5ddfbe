package com.allelix.whatchubuy.presentation.screens.searchdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.e.f.EventRecorder;
import com.allelix.whatchubuy.e.f.LocationRepository;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.presentation.models.Comment;
import com.allelix.whatchubuy.presentation.models.SearchDetail;
import com.allelix.whatchubuy.image2.Category2;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.details.Details;
import com.allelix.whatchubuy.presentation.screens.searchdetails.viewmodel.SearchDetailsViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import e.b.j.a_2;
import e.b.s;

import java.util.List;

/**
 * Each handler builds a new SearchDetailsViewModel from the one taken from state and hands it
 * back. The view receives these values through renderState on the main thread.
 */
public class SearchDetailsPresenterImpl implements SearchDetailsPresenter {

	LocationRepository searchService;
	EventRecorder commentService;
	CounterController wishListService;
	SearchRepository ratingService;
	UserRepository userSession;
	AnalyticsEvents analytics;
	private final a_2<SearchDetailsViewModel> state = a_2.m();
	private long selectedId;
	/**
	 * Cleared on the first attach. A later attach keeps the current state and does not reload.
	 */
	private boolean initialLoad = true;
	private SearchDetailsView view;
	private final CompositeDisposable disposables = new CompositeDisposable();

	SearchDetailsPresenterImpl() {
	}

	/**
	 * Reads the wish-list id from the view, so this must run while a view is attached. Load errors
	 * go through ErrorClassifier into the view model, not directly to the view.
	 */
	private void loadResults() {
		Disposable disposable = searchService.loadLocation(view.getWishListId())
			.b(ignored -> {
				state.b(state.n().showLoading());
			})
			.e(SearchDetail::from)
			.a((Consumer<SearchDetail>) searchDetail -> {
				SearchDetailsViewModel viewModel = state.n().withSearchDetails(searchDetail);
				state.b(viewModel);
				// The view event is logged only after a successful load.
				analytics.logSearchDetailsViewed(searchDetail.getId(), searchDetail.getTitle());
			}, error -> {
				int errorType = ErrorClassifier.classifyError(error);
				state.b(state.n().showError(errorType));
			});
		disposables.b(disposable);
	}

	private void trackItem() {
		SearchDetail searchDetail = state.n().getSearchDetails();
		if (searchDetail != null) {
			analytics.logSearchCommented(Category2.from(searchDetail.getCategory()));
		}
	}

	private void renderState() {
		// Subscribed again on every attach. detach disposes it together with pending work, so a
		// detached view receives nothing.
		disposables.b(state.b()
			.a(AndroidSchedulers.mainThread())
			.c((Consumer<SearchDetailsViewModel>) view::handleResultEvent));
	}

	@Override
	public void confirmRemove() {
		Disposable disposable = wishListService.isFirstEmpty()
			.a(AndroidSchedulers.mainThread())
			.d(confirmed -> {
				SearchDetail searchDetail = state.n().getSearchDetails();
				// Does nothing until details are loaded. After that, addSecond runs whether or not
				// the user confirmed.
				if (searchDetail == null) return;
				String text = searchDetail.getText();
				wishListService.addSecond();
				if (confirmed) {
					view.navigateToEdit(text);
				} else {
					view.close();
				}
			});
		disposables.b(disposable);
	}

	@Override
	public void resetSelection() {
		SearchDetailsViewModel viewModel = state.n().dismissDialogs();
		state.b(viewModel);
	}

	@Override
	public void toggleWishList() {
		Disposable disposable = userSession.isLoggedIn()
			.a(AndroidSchedulers.mainThread())
			.d(loggedIn -> {
				// Only a signed-in user is shown the details. Otherwise the loading indicator is
				// hidden.
				if (loggedIn) {
					SearchDetail searchDetail = state.n().getSearchDetails();
					Details details = searchDetail.getDetails();
					view.showDetails(searchDetail.getId(), details);
				} else {
					view.showLoading(false);
				}
			});
		disposables.b(disposable);
	}

	/**
	 * Does nothing before details are loaded. On success the details are cleared to null. On
	 * failure the changing flag is reset and the error is shown.
	 */
	@Override
	public void refresh() {
		SearchDetail searchDetail = state.n().getSearchDetails();
		if (searchDetail == null) return;

		Disposable disposable = ratingService.restoreSearch(searchDetail.getId())
			.b((Consumer<Disposable>) ignored -> {
				state.b(state.n().withChangingWishlist(true));
			})
			.a(s.b(() -> searchDetail.withDetails((Details) null)))
			.e(state.n()::withSearchDetails)
			.a(AndroidSchedulers.mainThread())
			.a((Consumer<SearchDetailsViewModel>) state::b, error -> {
				state.b(state.n().withChangingWishlist(false));
				view.showError(ErrorClassifier.classifyError(error));
			});
		disposables.b(disposable);
	}

	@Override
	public void toggleLike() {
		Disposable disposable = userSession.isLoggedIn()
			.a(AndroidSchedulers.mainThread())
			.d(loggedIn -> {
				if (loggedIn) {
					SearchDetailsViewModel viewModel = state.n().showAddCommentDialog();
					state.b(viewModel);
				} else {
					view.showLoading(true);
				}
			});
		disposables.b(disposable);
	}

	/**
	 * Reuses one Comment object for the pending, posted and failed states, so all three refer to
	 * the same comment. selectedId is read again in each callback, so a setSelectedId call made
	 * meanwhile changes the target of later states.
	 */
	@Override
	public void updateComment(String text) {
		SearchDetail searchDetail = state.n().getSearchDetails();
		Comment comment = Comment.create(text, searchDetail.getCategory());
		Disposable disposable = commentService.recordEventRange(searchDetail.getId(), selectedId, searchDetail.getCategory(), text)
			.b(ignored -> {
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withReplyPending(selectedId, comment));
			})
			.a((Consumer<Long>) id -> {
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withReplyPosted(selectedId, id, comment));
				trackItem();
			}, error -> {
				k.a.b_2.a(error);
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withReplyFailed(selectedId, comment));
			});

		disposables.b(disposable);
	}

	@Override
	public void onShare() {
		SearchDetail searchDetail = state.n().getSearchDetails();
		if (searchDetail != null) {
			view.openUrl(searchDetail.getText());
		}
	}

	@Override
	public void attach(SearchDetailsView view) {
		this.view = view;

		// The subscription is set up before the initial view model is supplied.
		renderState();

		// make sure initial load only happens once
		if (initialLoad) {
			state.b(SearchDetailsViewModel.createInitial());
			loadResults();
		}
		// Cleared on every attach, not only inside the branch.
		initialLoad = false;
	}

	@Override
	public void addComment(String text) {
		SearchDetail searchDetail = state.n().getSearchDetails();
		Comment comment = Comment.create(text, searchDetail.getCategory());
		Disposable disposable = commentService.recordEvent(searchDetail.getId(), searchDetail.getCategory(), text)
			.b(ignored -> {
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withCommentPending(comment));
			})
			.a((Consumer<Long>) id -> {
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withCommentPosted(id, comment));
				trackItem();
			}, error -> {
				SearchDetailsViewModel viewModel = state.n();
				state.b(viewModel.withCommentFailed(comment));
			});
		disposables.b(disposable);
	}

	/**
	 * Stores the id that later updateComment calls reply to, then opens the reply dialog.
	 */
	@Override
	public void setSelectedId(long selectedId) {
		this.selectedId = selectedId;
		SearchDetailsViewModel viewModel = state.n().showAddReplyDialog();
		state.b(viewModel);
	}

	@Override
	public void onItemSelected(int position) {
		SearchDetail searchDetail = state.n().getSearchDetails();
		if (searchDetail != null) {
			List<ImagePair> images = searchDetail.getImages();
			view.showItems(ImagePair.toImageUrls(images), position);
		}
	}

	/**
	 * Every step derives from viewModel as it was when saveRating was called, not from any later
	 * state.
	 */
	@Override
	public void saveRating(boolean isBadItem, int rating, String comment) {
		SearchDetailsViewModel viewModel = state.n();
		SearchDetail searchDetail = viewModel.getSearchDetails();
		if (searchDetail == null) return;

		Disposable disposable = ratingService.updateSearch(searchDetail.getId(), isBadItem, rating, comment)
			.b((Consumer<Disposable>) ignored -> {
				state.b(viewModel.withChangingWishlist(true));
			})
			.a(s.b(() -> {
				// Maps isBadItem to 0 and a good item to 1. For example, isBadItem true with
				// rating 4 gives Details.create(0, 4, comment).
				Details details = Details.create(isBadItem ? 0 : 1, rating, comment);
				return searchDetail.withDetails(details);
			}))
			.e(viewModel::withSearchDetails)
			.a(AndroidSchedulers.mainThread())
			.a((Consumer<SearchDetailsViewModel>) state::b, error -> {
				state.b(viewModel.withChangingWishlist(false));
				view.showError(ErrorClassifier.classifyError(error));
			});
		disposables.b(disposable);
	}

	@Override
	public void detach() {
		// Cancels pending loads, posts and the render subscription before dropping the view.
		disposables.c();
		view = null;
	}

}
