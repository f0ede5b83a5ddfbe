/*
 * Drives the item details screen by keeping one ItemDetailsModel in a BehaviorSubject and pushing
 * each distinct value to the attached view. attach stores the view, subscribes it to the state
 * stream, then starts one load whose loading, success, removed or error models are written back
 * into the same subject. User actions from the view either replace the current model with a
 * derived copy (stores mode, show all stores) or read it to open images or a chat, while location
 * taps are handed to the injected collaborators. detach drops the view and clears the
 * subscriptions, so attach must come before any handler that reaches the view.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.analytics.events.AnalyticsEvents;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.chat.channel.ChannelData;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.ImageSize;
import com.allelix.whatchubuy.image2.Image;
import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.image.store.StoreChatData;
import com.allelix.whatchubuy.searches.SearchRepository;
import com.allelix.whatchubuy.e.f.PageHolder;
import com.allelix.whatchubuy.e.f.PagedItemLoader;
import com.allelix.whatchubuy.e.f.ProductDetailLoader;
import com.allelix.whatchubuy.e.f.ProductDraft;
import com.allelix.whatchubuy.api.commands.ItemPoster;
import com.allelix.whatchubuy.api.commands.WishlistService;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreRequest;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model2.ItemDetailsModel;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;
import com.allelix.whatchubuy.helpers.ErrorClassifier;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;

import retrofit2.HttpException;

public class ItemDetailsPresenter2 implements ItemDetailsPresenter {
    /**
     * Package-private so ItemDetailsPresenter_MembersInjector, in the same package, can assign
     * them; the constructor sets none of them, so they stay null until injection.
     */
    SearchRepository itemRepository;
    ProductDraft priceRepository;
    PageHolder locationRepository;
    UserRepository storesRepository;
    ProductDetailLoader onlineStoreRepository;
    PagedItemLoader physicalStoreRepository;
    ItemPoster navigator;
    WishlistService tracker;
    AnalyticsEvents session;

    /**
     * Seeded with ItemDetailsModel.defaultState(), so getValue() already has a model to derive
     * from before the first load, and a new subscriber at once receives the current model.
     */
    private final BehaviorSubject<ItemDetailsModel> stateSubject = BehaviorSubject
            .createDefault(ItemDetailsModel.defaultState());
    /**
     * Collects the view subscription and the load subscription made in attach so detach can
     * release them together.
     */
    private final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();
    private ItemDetailsView view;

    /**
     * Takes no dependencies; ItemDetailsPresenter_Factory.get builds instances with it and assigns
     * the fields afterwards.
     */
    ItemDetailsPresenter2() {
    }

    @Override
    public void attach(ItemDetailsView view) {
        // The view must be set first: observeState binds view::showState to the current view when
        // the method reference is created, and loadStores reads view.getDetailsRequest().
        this.view = view;
        // Subscribing before the load starts means the view gets the current model at once and
        // then every model the load emits.
        observeState();
        loadStores();
    }

    /**
     * The startWith argument is built when the chain is assembled, from the model current at
     * attach, and is emitted first. The map and onErrorReturn lambdas call getValue() only when
     * the result arrives, so a stores mode chosen during loading carries into the final model.
     * observeOn moves the emissions to the Android main thread before they reach stateSubject.
     */
    private void loadStores() {
        // The success, removed and error states are each built from stateSubject.getValue() through the
        // matching with... method, and the result is passed to stateSubject::onNext.
        Disposable disposable = loadStore(view.getDetailsRequest())
                .map(itemDetails -> stateSubject.getValue().withItemDetails(itemDetails))
                .toObservable()
                .onErrorReturn(throwable -> {
                    // Only an HttpException whose code() equals 500 marks the item as removed. Every
                    // other throwable, including other HttpExceptions, goes through
                    // ErrorClassifier.classifyError.
                    if (isServerError(throwable)) {
                        return stateSubject.getValue().withItemRemoved();
                    } else {
                        // Turning the error into a model means the stream ends normally, so the
                        // subscribe call, which has no error handler, never receives an error.
                        return stateSubject.getValue().withErrorType(ErrorClassifier.classifyError(throwable));
                    }
                })
                .startWith(stateSubject.getValue().withLoading(true))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(stateSubject::onNext);
        // The disposable is kept in subscriptions, the same container that detach() calls clear() on.
        subscriptions.add(disposable);
    }

    /**
     * Chooses the source by isPhysical, that is, a non-zero physical store id. For example
     * forPhysicalStore(7, 42, zip) calls physicalStoreRepository.loadPage(7, zip), while
     * forItem(42) calls onlineStoreRepository.loadDetail(42) and no zip code is used.
     */
    private io.reactivex.Single<ItemDetails> loadStore(StoreRequest request) {
        if (request.isPhysical()) {
            return physicalStoreRepository
                    .loadPage(request.getPhysicalStoreId(), request.getZipCode());
        } else {
            return onlineStoreRepository.loadDetail(request.getItemId());
        }
    }

    private boolean isServerError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            return httpException.code() == 500;
        }
        return false;
    }

    /**
     * distinctUntilChanged compares each model with the previous one through
     * ItemDetailsModel.equals, so an emission equal to the last one does not reach showState.
     */
    private void observeState() {
        Disposable disposable = stateSubject.distinctUntilChanged()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(view::showState);
        subscriptions.add(disposable);
    }

    @Override
    public void onViewModeChanged(StoresMode storesMode) {
        // Builds on the current model rather than a fresh one, so the result depends on whatever
        // state the load has reached.
        final ItemDetailsModel model = stateSubject.getValue().withStoresSelection(storesMode);
        stateSubject.onNext(model);
    }

    @Override
    public void onSeeMoreLocations() {
        stateSubject.onNext(stateSubject.getValue().withShowAllStores());
    }

    @Override
    public void onImageClick(int index) {
        // If no details are held yet, the tap does nothing.
        ItemDetails itemDetails = stateSubject.getValue().getItemDetails();
        if (itemDetails != null) {
            List<ImagePair> images = itemDetails.getImages();
            // The index is passed on as given, so it must match a position in the URL list built
            // from the same images.
            view.openImages(ImagePair.toImageUrls(images), index);
        }
    }

    @Override
    public void onLocationClick(ItemStore store) {
        StoreRequest detailsRequest = view.getDetailsRequest();
        // For a request built with forItem this is 0.
        long physicalStoreId = detailsRequest.getPhysicalStoreId();
        long itemId = detailsRequest.getItemId();
        long retailerUserId = store.getId();
        // The tracker call comes before the chat checks, so it is made on every tap, even when
        // chat is unavailable or no details are loaded.
        tracker.updateWishlist(physicalStoreId, itemId, retailerUserId);

        StoreChatData storeChatData = store.getStoreChatData();
        // Stores without chat data get only the unavailable message.
        if (storeChatData == null) {
            view.showChatUnavailable();
            return;
        }

        // Without loaded details the method ends silently after the tracker call.
        ItemDetails itemDetails = stateSubject.getValue().getItemDetails();
        if (itemDetails != null) {
            String imageUrl = null;
            List<Image> secondaryImages = itemDetails.getSecondaryImages();
            // Only the first secondary image is used, at size W200; with no secondary images
            // imageUrl stays null and is passed to ChannelData as null.
            if (!secondaryImages.isEmpty()) {
                imageUrl = secondaryImages.get(0).buildUrl(ImageSize.W200);
            }
            // The channel carries the request's physical store id, not store.getId(), which went
            // to the tracker.
            long storeId = view.getDetailsRequest().getPhysicalStoreId();
            ChannelData channelData = new ChannelData(
                    storeChatData.getAdminUserId(),
                    storeChatData.getManagerUserId(),
                    storeChatData.getManagerFirstName(),
                    storeChatData.getManagerLastName(),
                    storeId,
                    itemDetails.getTitle(),
                    imageUrl,
                    store.getName(),
                    store.getPrice()
            );
            view.showChat(channelData);
        }
    }

    @Override
    public void onLocationSelected(ItemStore store) {
        navigator.submitItem(store);
    }

    @Override
    public void detach() {
        // After this, handlers that reach a view call (onImageClick with loaded details,
        // onLocationClick) would throw a NullPointerException until attach runs again.
        view = null;
        // clear() rather than dispose() leaves the container usable, so a later attach can add new
        // subscriptions; the last model stays in stateSubject and is replayed to the next view.
        subscriptions.clear();
    }
}
