/*
 * Stores the nine state fields behind ItemDetailsModel's getters and gives value equality, hashing
 * and text output over them. Builder either starts empty or copies an existing model. Its build()
 * requires every field except item details and returns a CachedItemDetailsValue, so every built
 * state also caches its derived store lists. The with methods in ItemDetailsModel rely on this
 * copy-change-build cycle.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.model2;

import androidx.annotation.Nullable;

import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

abstract class ItemDetailsValue extends ItemDetailsModel
{
    /**
     * All fields are final, so a state never changes after construction and the lists cached from
     * it stay valid.
     */
    private final boolean loading;
    private final boolean sendingRating;
    private final ItemDetails itemDetails;
    private final boolean itemRemoved;
    private final boolean error;
    private final int errorType;
    private final boolean changingWishlist;
    private final boolean showAllStores;
    private final StoresMode storesSelection;

    ItemDetailsValue(
            boolean loading,
            boolean sendingRating,
            @Nullable ItemDetails itemDetails,
            boolean itemRemoved,
            boolean error,
            int errorType,
            boolean changingWishlist,
            boolean showAllStores,
            StoresMode storesSelection)
    {
        this.loading = loading;
        this.sendingRating = sendingRating;
        this.itemDetails = itemDetails;
        this.itemRemoved = itemRemoved;
        this.error = error;
        this.errorType = errorType;
        this.changingWishlist = changingWishlist;
        this.showAllStores = showAllStores;
        // storesSelection is rejected when null both here and in the builder, because the equals,
        // hashCode and mode switches dereference it.
        if (storesSelection == null)
        {
            throw new NullPointerException("Null storesSelection");
        }
        this.storesSelection = storesSelection;
    }

    @Override
    public int getErrorType()
    {
        return errorType;
    }

    @Nullable
    @Override
    public ItemDetails getItemDetails()
    {
        return itemDetails;
    }

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }
        // Compares against any ItemDetailsModel through its getters, so two states with the same
        // nine values are equal whatever their class. Cached lists are not compared.
        if (o instanceof ItemDetailsModel)
        {
            final ItemDetailsModel that = (ItemDetailsModel) o;
            return loading == that.isLoading()
                    && sendingRating == that.isSendingRating()
                    && (itemDetails == null ? that.getItemDetails() == null : itemDetails.equals(that.getItemDetails()))
                    && itemRemoved == that.isItemRemoved()
                    && error == that.isError()
                    && errorType == that.getErrorType()
                    && changingWishlist == that.isChangingWishlist()
                    && showAllStores == that.isShowAllStores()
                    && storesSelection.equals(that.getStoresSelection());
        }
        return false;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 1000003 and then XORs in one field. Booleans map to 1231 or
        // 1237, as Boolean.hashCode does. The nine fields are the same ones equals compares, so
        // equal states hash equally.
        int h = 1;
        h *= 1000003;
        h ^= loading ? 1231 : 1237;
        h *= 1000003;
        h ^= sendingRating ? 1231 : 1237;
        h *= 1000003;
        h ^= itemDetails == null ? 0 : itemDetails.hashCode();
        h *= 1000003;
        h ^= itemRemoved ? 1231 : 1237;
        h *= 1000003;
        h ^= error ? 1231 : 1237;
        h *= 1000003;
        h ^= errorType;
        h *= 1000003;
        h ^= changingWishlist ? 1231 : 1237;
        h *= 1000003;
        h ^= showAllStores ? 1231 : 1237;
        h *= 1000003;
        h ^= storesSelection.hashCode();
        return h;
    }

    @Override
    public StoresMode getStoresSelection()
    {
        return storesSelection;
    }

    @Override
    public boolean isChangingWishlist()
    {
        return changingWishlist;
    }

    @Override
    public boolean isError()
    {
        return error;
    }

    @Override
    public boolean isItemRemoved()
    {
        return itemRemoved;
    }

    @Override
    public boolean isLoading()
    {
        return loading;
    }

    @Override
    public boolean isSendingRating()
    {
        return sendingRating;
    }

    @Override
    public boolean isShowAllStores()
    {
        return showAllStores;
    }

    @Override
    public String toString()
    {
        // The label reads ItemDetailsViewModel, not this class name.
        return "ItemDetailsViewModel{loading=" + loading + ", sendingRating=" + sendingRating + ", itemDetails="
                + itemDetails + ", itemRemoved=" + itemRemoved + ", error=" + error + ", errorType=" + errorType
                + ", changingWishlist=" + changingWishlist + ", showAllStores=" + showAllStores
                + ", storesSelection=" + storesSelection + "}";
    }

    @Override
    ItemDetailsModelBuilder toBuilder()
    {
        return new Builder(this);
    }

    /**
     * Fields are boxed so that null marks a property that was never set, which build() reports.
     */
    static final class Builder extends ItemDetailsModelBuilder
    {
        private Boolean loading;
        private Boolean sendingRating;
        private ItemDetails itemDetails;
        private Boolean itemRemoved;
        private Boolean error;
        private Integer errorType;
        private Boolean changingWishlist;
        private Boolean showAllStores;
        private StoresMode storesSelection;

        Builder()
        {
        }

        /**
         * Copies all nine values, so a with method changes only what it sets and keeps everything
         * else.
         */
        private Builder(ItemDetailsModel source)
        {
            this.loading = source.isLoading();
            this.sendingRating = source.isSendingRating();
            this.itemDetails = source.getItemDetails();
            this.itemRemoved = source.isItemRemoved();
            this.error = source.isError();
            this.errorType = source.getErrorType();
            this.changingWishlist = source.isChangingWishlist();
            this.showAllStores = source.isShowAllStores();
            this.storesSelection = source.getStoresSelection();
        }

        @Override
        ItemDetailsModelBuilder setItemDetails(@Nullable ItemDetails itemDetails)
        {
            this.itemDetails = itemDetails;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setError(boolean error)
        {
            this.error = error;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setItemRemoved(boolean itemRemoved)
        {
            this.itemRemoved = itemRemoved;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setLoading(boolean loading)
        {
            this.loading = loading;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setSendingRating(boolean sendingRating)
        {
            this.sendingRating = sendingRating;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setShowAllStores(boolean showAllStores)
        {
            this.showAllStores = showAllStores;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setErrorType(int errorType)
        {
            this.errorType = errorType;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setChangingWishlist(boolean changingWishlist)
        {
            this.changingWishlist = changingWishlist;
            return this;
        }

        @Override
        ItemDetailsModelBuilder setStoresSelection(StoresMode storesMode)
        {
            if (storesMode == null)
            {
                throw new NullPointerException("Null storesSelection");
            }
            this.storesSelection = storesMode;
            return this;
        }

        @Override
        ItemDetailsModel build()
        {
            // Names of unset properties are added to one string, and item details are skipped
            // because they may be null. A builder with only setLoading(true) fails with "Missing
            // required properties: sendingRating itemRemoved error errorType changingWishlist
            // showAllStores storesSelection".
            String missing = "";
            if (loading == null)
            {
                missing += " loading";
            }
            if (sendingRating == null)
            {
                missing += " sendingRating";
            }
            if (itemRemoved == null)
            {
                missing += " itemRemoved";
            }
            if (error == null)
            {
                missing += " error";
            }
            if (errorType == null)
            {
                missing += " errorType";
            }
            if (changingWishlist == null)
            {
                missing += " changingWishlist";
            }
            if (showAllStores == null)
            {
                missing += " showAllStores";
            }
            if (storesSelection == null)
            {
                missing += " storesSelection";
            }
            if (!missing.isEmpty())
            {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Every boxed field was checked non-null above, so unboxing them here cannot throw.
            return new CachedItemDetailsValue(loading, sendingRating, itemDetails, itemRemoved, error, errorType,
                                              changingWishlist, showAllStores, storesSelection);
        }
    }
}
