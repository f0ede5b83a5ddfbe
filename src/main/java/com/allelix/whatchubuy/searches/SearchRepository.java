package com.allelix.whatchubuy.searches;

import android.util.Pair;

import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.SearchMapper;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.e.f.CounterController;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.core.model.wishlist.WishlistHeader;
import com.allelix.whatchubuy.core.model.wishlist.WishlistPage;
import com.allelix.whatchubuy.searches.events.Completed;
import com.allelix.whatchubuy.api.ApiClient;

import e.b.j.b_2;
import e.b.j.d_2;
import e.b.o;
import e.b.s;

import java.util.List;

/**
 * Fields are package-private and filled by SearchRepositoryInjector after construction; the load
 * and mutation methods need them set.
 */
public class SearchRepository {

    SearchMapper prefs;

    ImageUrlBuilder cache;

    ApiClient service;

    UserRepository store;

    LocationProvider sessionManager;

    CounterController analytics;

    private final d_2<Completed> changes;

    /**
     * changes is built here rather than injected, so each instance owns its own stream.
     */
    SearchRepository() {
        this.changes = b_2.<Completed>m().l();
    }

    public s<List<WishlistPage>> loadSearches() {
        return sessionManager.getLocation()
                .a(location -> {
                    // Pair::create takes defaultLimit first and getName second, so pair.first is
                    // the limit and pair.second the token.
                    return s.a(
                                    analytics.defaultLimit(),
                                    store.getName(),
                                    Pair::create)
                            .b(e.b.i.b_2.b())
                            .a(pair -> {
                                String token = pair.second;
                                int limit = pair.first;
                                return service.fetchNearbyLimited(token, location.getLat(), location.getLon(), limit);
                            });
                })
                .e(prefs::toWishlistItems);
    }

    public s<WishlistHeader> loadSearch(long id) {
        return sessionManager.getLocation()
                .a(location -> {
                    // Same pairing as loadSearches: first is the limit, second the token.
                    return s.a(
                                    analytics.defaultLimit(),
                                    store.getName(),
                                    Pair::create)
                            .b(e.b.i.b_2.b())
                            .a(pair -> {
                                String token = pair.second;
                                int limit = pair.first;
                                return service.fetchByRadius(token, id, location.getLat(), location.getLon(), limit);
                            });
                })
                .e(prefs::toWishlistItem);
    }

    /**
     * Hands out the stream itself; every mutation below emits Completed.INSTANCE on it after its
     * service call.
     */
    public o<Completed> observeChanges() {
        return changes;
    }

    /**
     * Each mutation follows one shape: token from store.getName, the service call, then a
     * Completed emission on changes.
     */
    public e.b.b_2 deleteSearch(long id) {
        return store.getName()
                .b(token -> {
                    return service.deleteItem(token, id);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    public e.b.b_2 restoreSearch(long id) {
        return store.getName()
                .b(token -> {
                    return service.watchItem(token, id);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    public e.b.b_2 updateSearch(long id, boolean disabled, int mode, String name) {
        return store.getName()
                .b(token -> {
                    return service.updateVisibility(token, id, disabled, mode, name);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    public e.b.b_2 saveSearch(String query, boolean disabled, int mode, String name) {
        return store.getName()
                .b(token -> {
                    return service.saveRecord(token, query, disabled, mode, name);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    public e.b.b_2 updateSearchById(long id, boolean disabled, int mode, String name) {
        return store.getName()
                .b(token -> {
                    return service.updateRecord(token, id, disabled, mode, name);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    /**
     * Sends only the name, through service.patchName; no id is involved.
     */
    public e.b.b_2 removeSearchByName(String name) {
        return store.getName()
                .b(token -> {
                    return service.patchName(token, name);
                })
                .b(() -> {
                    changes.b(Completed.INSTANCE);
                })
                .b(e.b.i.b_2.b());
    }

    /**
     * Returns the URL that cache.buildUrl makes from the fetched file's path with width 5 and
     * height 0, not a title.
     */
    public s<String> getSearchTitle(long id) {
        int width = 5;
        int height = 0;
        return store.getName()
                .b(e.b.i.b_2.b())
                .a(token -> {
                    return service.fetchItem(token, id);
                })
                .e(file -> {
                    String path = file.getPath();
                    return cache.buildUrl(path, width, height);
                });
    }

}
