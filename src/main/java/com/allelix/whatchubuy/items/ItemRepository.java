/*
 * Serves tag data from a local cache and falls back to the network. loadItems reads CacheStore,
 * and when the cache is empty or fails it fetches from ApiClient, writes the result to the cache
 * and maps it to a TagGroup. Lookup by id, title search and the category summary all build on that
 * load. removeItem refreshes the cache from the network when the given hash differs from the
 * cached one.
 */
package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.storage.CacheStore;
import com.allelix.whatchubuy.mapping.model.ImageSetMapper;
import com.allelix.whatchubuy.image2.CategoryGroups;
import com.allelix.whatchubuy.image2.Tag;
import com.allelix.whatchubuy.image2.TagGroup;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleTransformer;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

public class ItemRepository {

    CacheStore itemApi;

    ApiClient itemStore;

    ItemRepository() {
    }

    private Single<TagGroup> loadItems() {
        // onErrorComplete turns a cache read failure into an empty result, so switchIfEmpty
        // fetches from the network in both cases.
        return itemApi.loadCache().onErrorComplete()
            .switchIfEmpty(itemStore.fetchAll().compose(itemTransformer()))
            .map(ImageSetMapper::map)
            .subscribeOn(Schedulers.io());
    }

    private SingleTransformer<ItemMeta, ItemMeta> itemTransformer() {
        // The fetched item is re-emitted only after the cache write completes, and a failed write
        // fails the load.
        return upstream -> upstream.flatMap(item ->
            itemApi.saveCache(item)
                .andThen(Single.just(item)));
    }

    public Single<List<Tag>> getItemsByIds(Collection<Integer> transportationIds) {
        // Ids are matched with Collection.contains, so duplicate ids do not duplicate the results,
        // and an empty collection gives an empty list.
        return getItems()
            .toObservable()
            .flatMap(Observable::fromIterable)
            .filter(item -> transportationIds.contains(item.getId()))
            .toList();
    }

    public Single<List<Tag>> getItems() {
        return loadItems()
            .map(TagGroup::getTags);
    }

    public io.reactivex.Completable removeItem(String itemHash) {
        // A null hash completes at once without touching the cache or the network.
        if (itemHash == null) {
            return io.reactivex.Completable.complete();
        }

        // An empty cache completes without fetching, because flatMapCompletable on an empty source
        // just completes. Any error, from the cache or the refetch, is dropped.
        return itemApi.loadCache().subscribeOn(Schedulers.io())
            .flatMapCompletable(itemGroup -> {
                if (itemHash.equals(itemGroup.getCacheHash())) {
                    return io.reactivex.Completable.complete();
                }
                return itemStore.fetchAll().compose(itemTransformer()).ignoreElement();
            }).onErrorComplete();
    }

    public Single<List<Tag>> searchItems(String query) {
        return getItems()
            .toObservable()
            .flatMap(Observable::fromIterable)
            .filter(item ->
                item.getTitle().toLowerCase(Locale.US)
                    .contains(query.toLowerCase(Locale.US)))
            .toList()
            .subscribeOn(Schedulers.io());
    }

    public Single<CategoryGroups> getItemSummary() {
        return loadItems()
          .map(TagGroup::getCategories);
    }
}
