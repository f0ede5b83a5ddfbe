/*
 * Shows an item's details as one list of mixed rows: a store warning, a store switcher, physical
 * stores and online stores, each drawn by the delegate that claims it. The three click listeners
 * go to the two store delegates. The switcher delegate is kept in a field so its selection stream
 * can be read through storeSelections.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.allelix.whatchubuy.common.listeners.ItemClickListener
import com.allelix.whatchubuy.image.store.ItemStore
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode
import io.reactivex.Observable
import java.util.ArrayList

class ItemDetailsAdapter(
        onTalkToMerchantClickListener: ItemClickListener<ItemStore>,
        onVisitStoreClickListener: ItemClickListener<ItemStore>,
        onBuyOnlineClickListener: ItemClickListener<ItemStore>
) : ListDelegationAdapter<List<Any>>() {

    private val storesSwitcherAdapterDelegate = StoresSwitcherAdapterDelegate()

    init {
        // Starts with a mutable list because setItems casts items to MutableList and fills it in
        // place.
        items = ArrayList()

        delegatesManager.apply {
            addDelegate(StoreWarningAdapterDelegate())
            addDelegate(storesSwitcherAdapterDelegate)
            addDelegate(ItemPhysicalStoreAdapterDelegate(
                    onChatWithMerchantClickListener = onTalkToMerchantClickListener,
                    onVisitStoreClickListener = onVisitStoreClickListener
            ))
            addDelegate(ItemOnlineStoreAdapterDelegate(onBuyOnlineClickListener))
        }
    }

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list
     * don't show, then redraws every row.
     */
    override fun setItems(items: List<Any>) {
        (this.items as MutableList<Any>).apply {
            clear()
            addAll(items)
        }
        notifyDataSetChanged()
    }

    fun storeSelections(): Observable<StoresMode> = storesSwitcherAdapterDelegate.getSelectionSubject()
}
