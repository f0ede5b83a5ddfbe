/*
 * Caches each derived store list of ItemDetailsModel after its first computation, so repeated
 * reads of the same immutable state do not re-sort or re-filter the item's stores. Each getter
 * uses double-checked locking: it reads a volatile field, then locks on this, checks again, and
 * only then asks the superclass to compute. The superclass getters call one another through
 * overridable methods, so computing the online list goes through the cached sorted list rather
 * than sorting again. ItemDetailsValue.Builder.build() creates every instance of this class, and
 * the store getters need item details to be set.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model2;

import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

import java.util.List;

// Computes each derived store list once and keeps it.
final class CachedItemDetailsValue extends ItemDetailsValue
{
    /**
     * Each cached list starts null, which means it has not been computed yet; volatile makes a
     * list published under the lock visible to threads that read it without locking.
     */
    private transient volatile List<ItemStore> onlinePreviewStores;

    private transient volatile List<ItemStore> onlineStores;

    private transient volatile List<ItemStore> physicalPreviewStores;

    private transient volatile List<ItemStore> physicalStores;

    private transient volatile List<ItemStore> previewStores;

    private transient volatile List<ItemStore> sortedStores;

    CachedItemDetailsValue(
            boolean loading,
            boolean sendingRating,
            ItemDetails itemDetails,
            boolean itemRemoved,
            boolean error,
            int errorType,
            boolean changingWishlist,
            boolean showAllStores,
            StoresMode storesSelection)
    {
        super(loading, sendingRating, itemDetails, itemRemoved, error, errorType,
              changingWishlist, showAllStores, storesSelection);
    }

    @Override
    public List<ItemStore> getOnlinePreviewStores2()
    {
        // The first check runs without the lock, so calls after the list is cached take no lock at
        // all.
        if (onlinePreviewStores == null)
        {
            // The lock is reentrant, so the nested call from the superclass back into another
            // cached getter, such as the online list reading the sorted list, does not deadlock.
            synchronized (this)
            {
                // The second check stops a thread that waited on the lock from computing the list
                // again after another thread has already stored it.
                if (onlinePreviewStores == null)
                {
                    // The field is assigned before the null check, so a null result leaves the
                    // field null and the next call tries again.
                    onlinePreviewStores = super.getOnlinePreviewStores2();
                    // A null result is rejected, because null here means not yet computed and
                    // would be indistinguishable from an empty list.
                    if (onlinePreviewStores == null)
                    {
                        throw new NullPointerException("getOnlinePreviewStores() cannot return null");
                    }
                }
            }
        }
        // The list returned is the same object on every call, so a caller that changes it changes
        // what every later caller sees.
        return onlinePreviewStores;
    }

    @Override
    public List<ItemStore> getOnlineStores2()
    {
        if (onlineStores == null)
        {
            synchronized (this)
            {
                if (onlineStores == null)
                {
                    onlineStores = super.getOnlineStores2();
                    if (onlineStores == null)
                    {
                        throw new NullPointerException("getOnlineStores() cannot return null");
                    }
                }
            }
        }
        return onlineStores;
    }

    @Override
    public List<ItemStore> getPhysicalPreviewStores2()
    {
        if (physicalPreviewStores == null)
        {
            synchronized (this)
            {
                if (physicalPreviewStores == null)
                {
                    physicalPreviewStores = super.getPhysicalPreviewStores2();
                    if (physicalPreviewStores == null)
                    {
                        throw new NullPointerException("getPhysicalPreviewStores() cannot return null");
                    }
                }
            }
        }
        return physicalPreviewStores;
    }

    @Override
    public List<ItemStore> getPhysicalStores2()
    {
        if (physicalStores == null)
        {
            synchronized (this)
            {
                if (physicalStores == null)
                {
                    // The superclass filters the cached sorted list, so only the filtering pass
                    // runs here.
                    physicalStores = super.getPhysicalStores2();
                    if (physicalStores == null)
                    {
                        throw new NullPointerException("getPhysicalStores() cannot return null");
                    }
                }
            }
        }
        return physicalStores;
    }

    @Override
    public List<ItemStore> getPreviewStores2()
    {
        if (previewStores == null)
        {
            synchronized (this)
            {
                if (previewStores == null)
                {
                    previewStores = super.getPreviewStores2();
                    if (previewStores == null)
                    {
                        throw new NullPointerException("getPreviewStores() cannot return null");
                    }
                }
            }
        }
        return previewStores;
    }

    @Override
    public List<ItemStore> getSortedStores2()
    {
        if (sortedStores == null)
        {
            synchronized (this)
            {
                if (sortedStores == null)
                {
                    // The sorted list is the base that the other five lists derive from, so it is
                    // computed at most once per state object.
                    sortedStores = super.getSortedStores2();
                    if (sortedStores == null)
                    {
                        throw new NullPointerException("getSortedStores() cannot return null");
                    }
                }
            }
        }
        return sortedStores;
    }
}
