/*
 * Holds the item-details screen state as an immutable model. Every with method copies the current
 * state through toBuilder(), changes a few fields and builds a new instance. Every store list
 * derives from getItemDetails().getStores(): getSortedStores2() puts preferred stores first, the
 * physical and online lists filter it, and the preview lists trim those. The selected full and
 * preview lists follow getStoresSelection(). showAllStores is worked out from list sizes whenever
 * the item details or the selection change.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model2;

import androidx.annotation.Nullable;

import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.image.store.StoreType;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemDetailsModel
{
    /**
     * Item details stay null in this state, so the store getters can only be used after
     * withItemDetails has supplied them.
     */
    public static ItemDetailsModel defaultState()
    {
        return new ItemDetailsValue.Builder()
                               .setLoading(false)
                               .setError(false)
                               .setErrorType(7)
                               .setSendingRating(false)
                               .setItemRemoved(false)
                               .setChangingWishlist(false)
                               .setShowAllStores(false)
                               .setStoresSelection(StoresMode.BOTH)
                               .build();
    }

    public abstract int getErrorType();

    @Nullable
    public abstract ItemDetails getItemDetails();

    /**
     * Takes the first four online stores in sorted order. For seven online stores the result is a
     * subList view of indices 0 to 3, backed by the filtered list.
     */
    public List<ItemStore> getOnlinePreviewStores2()
    {
        final List<ItemStore> onlineStores = getOnlineStores2();

        return onlineStores.size() <= 4 ? onlineStores : onlineStores.subList(0, 4);
    }

    /**
     * The filter keeps sorted order, so the nearby stores that getSortedStores2 moved to the front
     * stay first.
     */
    public List<ItemStore> getOnlineStores2()
    {
        return filterByType(getSortedStores2(), StoreType.ONLINE);
    }

    public List<ItemStore> getPhysicalPreviewStores2()
    {
        final List<ItemStore> physicalStores = new ArrayList<>(4);
        for (ItemStore store : getPhysicalStores2())
        {
            // Only physical stores at distance 2 or less qualify, at most four, taken in sorted order. The
            // result can be empty even when physical stores exist.
            if (store.getType() == StoreType.PHYSICAL && store.getDistance() <= 2)
            {
                physicalStores.add(store);
            }

            // The size is checked after each store, so the loop stops as soon as the fourth store
            // is added.
            if (physicalStores.size() == 4)
            {
                break;
            }
        }

        return physicalStores;
    }

    public List<ItemStore> getPhysicalStores2()
    {
        return filterByType(getSortedStores2(), StoreType.PHYSICAL);
    }

    /**
     * With four or fewer sorted stores, all of them are returned, including far physical stores.
     * Otherwise only the first four positions are looked at: far physical stores there are skipped
     * and not replaced. For example, sorted [P1, P2, P3, Pfar, Pfar2] with P1 to P3 nearby gives
     * [P1, P2, P3].
     */
    public List<ItemStore> getPreviewStores2()
    {
        final List<ItemStore> sortedStores = getSortedStores2();
        if (sortedStores.size() <= 4)
        {
            return sortedStores;
        }

        final List<ItemStore> previewStores = new ArrayList<>(4);
        for (int storeCount = 0, physicalStoreCount = 0; storeCount < sortedStores.size(); storeCount++)
        {
            if (storeCount == 4)
            {
                break;
            }

            final ItemStore itemStore = sortedStores.get(storeCount);
            // The same rule as getSortedStores2, so for lists it sorted, the preview is the front
            // block it built.
            if (itemStore.getType() == StoreType.PHYSICAL && itemStore.getDistance() <= 2 && physicalStoreCount < 3)
            {
                previewStores.add(itemStore);
                physicalStoreCount++;
            }
            else if (itemStore.getType() == StoreType.ONLINE)
            {
                previewStores.add(itemStore);
            }
        }

        return previewStores;
    }

    public List<ItemStore> getSelectedPreviewStores()
    {
        return previewStoresForMode(getStoresSelection());
    }

    public List<ItemStore> getSelectedStores()
    {
        return storesForMode(getStoresSelection());
    }

    // Moves up to four nearby physical (at most three) or online stores to the front, keeping the rest after them.
    public List<ItemStore> getSortedStores2()
    {
        // Throws when no item details are set, because getItemDetails() returns null then.
        final List<ItemStore> unsortedStores = getItemDetails().getStores();
        if (unsortedStores.size() <= 4)
        {
            // Four or fewer stores are returned unchanged and in their original order.
            return unsortedStores;
        }

        final List<ItemStore> sortedStores = new ArrayList<>(4);
        final List<ItemStore> remainingStores = new ArrayList<>(4);
        int storeCount = 0;
        int physicalStoreCount = 0;
        // Trace for [O1, Pfar, P1, P2, P3, P4, O2] with P1 to P4 at distance 2 or less: O1, P1, P2
        // and P3 fill the front, and Pfar, P4 and O2 follow in input order, giving [O1, P1, P2,
        // P3, Pfar, P4, O2]. A fourth nearby physical store before the front is full still goes to
        // the rest, because physicalStoreCount caps at three.
        for (ItemStore itemStore : unsortedStores)
        {
            if (storeCount == 4)
            {
                remainingStores.add(itemStore);
                continue;
            }

            if (itemStore.getType() == StoreType.PHYSICAL && itemStore.getDistance() <= 2 && physicalStoreCount < 3)
            {
                sortedStores.add(itemStore);
                physicalStoreCount++;
            }
            else if (itemStore.getType() == StoreType.ONLINE)
            {
                sortedStores.add(itemStore);
            }
            else
            {
                // Far physical stores and stores of any other type do not count toward the four
                // front slots.
                remainingStores.add(itemStore);
                continue;
            }

            storeCount++;
        }

        // Copies the front stores into a new list and appends the rest, so both groups keep their
        // input order.
        final List<ItemStore> unmodifiableSortedStores = new ArrayList<>(sortedStores);
        unmodifiableSortedStores.addAll(remainingStores);
        return unmodifiableSortedStores;
    }

    public abstract StoresMode getStoresSelection();

    public abstract boolean isChangingWishlist();

    public abstract boolean isError();

    public abstract boolean isItemRemoved();

    public abstract boolean isLoading();

    public abstract boolean isSendingRating();

    public abstract boolean isShowAllStores();

    /**
     * Only loading, error and errorType change; item details and selection carry over from this
     * state.
     */
    public ItemDetailsModel withErrorType(int errorType)
    {
        return toBuilder().setLoading(false)
                .setError(true)
                .setErrorType(errorType)
                .build();
    }

    /**
     * showAllStores starts true when there are four or fewer stores, since nothing is hidden, for
     * example three stores give true. Fields not set here, such as error and errorType, carry over
     * from this state.
     */
    public ItemDetailsModel withItemDetails(ItemDetails details)
    {
        final int storeCount = details.getStores().size();
        final boolean showAllStores = storeCount <= 4;
        final StoresMode selection = resolveMode(details);

        return toBuilder().setLoading(false)
                .setChangingWishlist(false)
                .setItemDetails(details)
                .setShowAllStores(showAllStores)
                .setStoresSelection(selection)
                .build();
    }

    public ItemDetailsModel withItemRemoved()
    {
        return toBuilder().setLoading(false)
                .setItemRemoved(true)
                .build();
    }

    public ItemDetailsModel withLoading(boolean loading)
    {
        return toBuilder().setLoading(loading)
                .build();
    }

    public ItemDetailsModel withShowAllStores()
    {
        return toBuilder().setShowAllStores(true)
                .build();
    }

    public ItemDetailsModel withStoresSelection(StoresMode mode)
    {
        // The list size is taken from this state, which is correct for the new mode because the
        // store lists depend only on item details and not on the selection.
        final boolean showAllStores = storesForMode(mode).size() <= 4;

        return toBuilder().setStoresSelection(mode)
                          .setShowAllStores(showAllStores)
                          .build();
    }

    private List<ItemStore> filterByType(List<ItemStore> stores, StoreType type)
    {
        final List<ItemStore> filteredStores = new ArrayList<>(stores.size());
        for (ItemStore itemStore : stores)
        {
            if (itemStore.getType() == type)
            {
                filteredStores.add(itemStore);
            }
        }

        return filteredStores;
    }

    /**
     * An empty store list has no physical stores, so it resolves to ONLINE. Stores of any other
     * type count as neither physical nor online.
     */
    private StoresMode resolveMode(ItemDetails details)
    {
        StoresMode storesMode;

        if (filterByType(details.getStores(), StoreType.PHYSICAL).isEmpty())
        {
            storesMode = StoresMode.ONLINE;
        }
        else if (filterByType(details.getStores(), StoreType.ONLINE).isEmpty())
        {
            storesMode = StoresMode.PHYSICAL;
        }
        else
        {
            storesMode = StoresMode.BOTH;
        }
        return storesMode;
    }

    private List<ItemStore> storesForMode(StoresMode mode)
    {
        switch (mode)
        {
            case PHYSICAL:
                return getPhysicalStores2();
            case ONLINE:
                return getOnlineStores2();
            case BOTH:
                return getSortedStores2();
            default:
                // Reached only for a StoresMode constant other than the three handled cases.
                throw new IllegalStateException();
        }
    }

    private List<ItemStore> previewStoresForMode(StoresMode mode)
    {
        switch (mode)
        {
            case PHYSICAL:
                return getPhysicalPreviewStores2();
            case ONLINE:
                return getOnlinePreviewStores2();
            case BOTH:
                return getPreviewStores2();
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Returns a builder holding every field of this state, which the with methods use to change
     * only the fields they set.
     */
    abstract ItemDetailsModelBuilder toBuilder();

    /**
     * Setters return the builder for chaining, and build() creates the next immutable state.
     */
    abstract static class ItemDetailsModelBuilder
    {
        abstract ItemDetailsModel build();

        abstract ItemDetailsModelBuilder setChangingWishlist(boolean changingWishlist);

        abstract ItemDetailsModelBuilder setError(boolean error);

        abstract ItemDetailsModelBuilder setErrorType(int errorType);

        abstract ItemDetailsModelBuilder setItemDetails(@Nullable ItemDetails itemDetails);

        abstract ItemDetailsModelBuilder setItemRemoved(boolean itemRemoved);

        abstract ItemDetailsModelBuilder setLoading(boolean loading);

        abstract ItemDetailsModelBuilder setSendingRating(boolean sendingRating);

        abstract ItemDetailsModelBuilder setShowAllStores(boolean showAllStores);

        abstract ItemDetailsModelBuilder setStoresSelection(StoresMode storesMode);
    }
}
