package com.allelix.whatchubuy.items;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.api.dto.options.ItemMeta;
import com.allelix.whatchubuy.storage.CacheStore;
import com.allelix.whatchubuy.mapping.model.ImageSetMapper;
import com.allelix.whatchubuy.image2.CategoryGroups;
import com.allelix.whatchubuy.image2.Tag;
import com.allelix.whatchubuy.image2.TagGroup;

import e.b.i.b_2;
import e.b.o;
import e.b.s;
import e.b.x;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Both fields are package-private and non-final so ItemRepositoryMembersInjector can set them
 * after construction; they are null until then.
 */
public class ItemRepository {

    CacheStore itemApi;

    ApiClient itemStore;

    ItemRepository() {
    }

    private s<TagGroup> loadItems() {
        return itemApi.loadCache().d()
            .a(itemStore.fetchAll().a(itemTransformer()))
            .e(ImageSetMapper::map)
            .b(b_2.b());
    }

    /**
     * Each fetched item is written to the cache through itemApi, and that same item is passed on
     * downstream.
     */
    private x<ItemMeta, ItemMeta> itemTransformer() {
        return upstream -> upstream.a(item ->
            itemApi.saveCache(item)
                .a(s.a(item)));
    }

    /**
     * Keeps only tags whose id is in transportationIds; ids with no tag are skipped, and a
     * repeated id does not repeat a tag.
     */
    public s<List<Tag>> getItemsByIds(Collection<Integer> transportationIds) {
        return getItems()
            .f()
            .d(o::a)
            .a(item -> transportationIds.contains(item.getId()))
            .k();
    }

    public s<List<Tag>> getItems() {
        return loadItems()
            .e(TagGroup::getTags);
    }

    /**
     * A null hash completes at once without touching the cache or the network.
     */
    public e.b.b_2 removeItem(String itemHash) {
        if (itemHash == null) {
            return e.b.b_2.b();
        }

        return itemApi.loadCache().a(b_2.b())
            .a(itemGroup -> {
                // A matching cache hash means nothing is fetched; any other hash triggers a full
                // fetch that is cached again.
                if (itemHash.equals(itemGroup.getCacheHash())) {
                    return e.b.b_2.b();
                }
                return itemStore.fetchAll().a(itemTransformer()).c();
            }).c();
    }

    /**
     * Lowercases with Locale.US so matching does not depend on the device language; an empty query
     * matches every title, and a null query throws.
     */
    public s<List<Tag>> searchItems(String query) {
        return getItems()
            .f()
            .d(o::a)
            .a(item ->
                item.getTitle().toLowerCase(Locale.US)
                    .contains(query.toLowerCase(Locale.US)))
            .k()
            .b(b_2.b());
    }

    public s<CategoryGroups> getItemSummary() {
        return loadItems()
          .e(TagGroup::getCategories);
    }
}
