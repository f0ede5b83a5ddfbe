/*
 * Loads, creates, edits and deletes saved searches through ApiClient, sending with each request
 * the token from UserRepository.getName(). The two load methods first get the device location,
 * then zip CounterController's default limit with that token and pass location, limit and token to
 * the API before SearchMapper converts the result. After a mutation completes, it emits
 * Completed.INSTANCE on a shared subject that observeChanges exposes; failures emit nothing.
 * SearchRepositoryInjector sets the six dependency fields after construction.
 */
package com.allelix.whatchubuy.searches;

import android.util.Pair;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.SearchMapper;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistHeader;
import com.allelix.whatchubuy.domain.model.wishlist.WishlistPage;
import com.allelix.whatchubuy.searches.events.Completed;
import com.allelix.whatchubuy.api.ApiClient;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class SearchRepository {

    SearchMapper prefs;

    ImageUrlBuilder cache;

    ApiClient service;

    UserRepository store;

    LocationProvider sessionManager;

    CounterController analytics;

    /**
     * Serialized because the mutation methods call onNext from io threads, possibly at the same
     * time. As a PublishSubject it replays nothing, so subscribers see only changes made after
     * they subscribe.
     */
    private final Subject<Completed> changes;

    SearchRepository() {
        this.changes = PublishSubject.<Completed>create().toSerialized();
    }

    public Single<List<WishlistPage>> loadSearches() {
        return sessionManager.getLocation()
                .flatMap(location -> {
                    // The zip waits for both the limit and the token. Because subscribeOn is
                    // applied to the zip, those two lookups are subscribed on Schedulers.io, while
                    // the location lookup is subscribed on the outer chain's thread.
                    return Single.zip(
                                    analytics.defaultLimit(),
                                    store.getName(),
                                    Pair::create)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMap(pair -> {
                                // Pair.create receives the limit first and the token second, so a
                                // limit of 20 and a token "abc" arrive as Pair(20, "abc").
                                String token = pair.second;
                                int limit = pair.first;
                                // Latitude and longitude come from the location emitted by the
                                // outer step, and an error from any of the three lookups fails the
                                // whole Single.
                                return service.fetchNearbyLimited(token, location.getLat(), location.getLon(), limit);
                            });
                })
                .map(prefs::toWishlistItems);
    }

    /**
     * Runs the same location, limit and token steps as loadSearches, but fetches one search id
     * through fetchByRadius and maps it with toSearch.
     */
    public Single<WishlistHeader> loadSearch(long id) {
        return sessionManager.getLocation()
                .flatMap(location -> {
                    return Single.zip(
                                    analytics.defaultLimit(),
                                    store.getName(),
                                    Pair::create)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .flatMap(pair -> {
                                String token = pair.second;
                                int limit = pair.first;
                                return service.fetchByRadius(token, id, location.getLat(), location.getLon(), limit);
                            });
                })
                .map(prefs::toSearch);
    }

    public Observable<Completed> observeChanges() {
        return changes;
    }

    /**
     * doOnComplete fires only after deleteItem completes, so a failed delete emits no change and
     * its error still reaches the subscriber.
     */
    public io.reactivex.Completable deleteSearch(long id) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.deleteItem(token, id);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * Calls watchItem and signals a change the same way deleteSearch does.
     */
    public io.reactivex.Completable restoreSearch(long id) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.watchItem(token, id);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public io.reactivex.Completable updateSearch(long id, boolean disabled, int mode, String name) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.updateVisibility(token, id, disabled, mode, name);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public io.reactivex.Completable saveSearch(String query, boolean disabled, int mode, String name) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.saveRecord(token, query, disabled, mode, name);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public io.reactivex.Completable updateSearchById(long id, boolean disabled, int mode, String name) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.updateRecord(token, id, disabled, mode, name);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    /**
     * As with the other mutations, the change event follows only a successful patchName call.
     */
    public io.reactivex.Completable removeSearchByName(String name) {
        return store.getName()
                .flatMapCompletable(token -> {
                    return service.patchName(token, name);
                })
                .doOnComplete(() -> {
                    changes.onNext(Completed.INSTANCE);
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public Single<String> getSearchTitle(long id) {
        // The fixed width 5 and height 0 go to ImageUrlBuilder.buildUrl as they are, together with
        // the item's share image id, and the Single emits the resulting URL.
        int width = 5;
        int height = 0;
        // subscribeOn sits right after getName, so the token lookup is subscribed on
        // Schedulers.io.
        return store.getName()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(token -> {
                    return service.fetchItem(token, id);
                })
                .map(file -> {
                    String path = file.getShareImageId();
                    return cache.buildUrl(path, width, height);
                });
    }

}
