/*
 * Draws one row for a physical store. isForViewType claims only ItemStore entries of type
 * PHYSICAL, and onCreateViewHolder inflates the row layout. onBindViewHolder hands the store to
 * ViewHolder.bind, which fills the texts and hides contact info and price when they are empty. The
 * holder keeps the last bound store, so chat and visit clicks pass that store to the listeners
 * given to this delegate.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.allelix.whatchubuy.R
import com.allelix.whatchubuy.common.listeners.ItemClickListener
import com.allelix.whatchubuy.helpers.DateFormats
import com.allelix.whatchubuy.helpers.DistanceFormatter
import com.allelix.whatchubuy.helpers.PriceFormatter
import com.allelix.whatchubuy.image.store.ItemStore
import com.allelix.whatchubuy.image.store.StoreType

class ItemPhysicalStoreAdapterDelegate(
    private val onChatWithMerchantClickListener: ItemClickListener<ItemStore>,
    private val onVisitStoreClickListener: ItemClickListener<ItemStore>
) : AdapterDelegate<List<Any>>() {

    /**
     * Returns false for rows that are not ItemStore and for stores of other types, which leaves
     * those rows to the other delegates.
     */
    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        val store = items[position]
        return store is ItemStore && store.type == StoreType.PHYSICAL
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_physical_location, parent, false)
        return ViewHolder(view)
    }

    /**
     * The casts hold because this method runs only for rows that isForViewType claimed and for
     * holders made by onCreateViewHolder.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind(items[position] as ItemStore)
    }

    /**
     * Inner, so the click handlers can reach the delegate's two listeners.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.layout_container)
        lateinit var containerLayout: ConstraintLayout

        @BindView(R.id.text_number)
        lateinit var numberTextView: TextView

        @BindView(R.id.text_store_name)
        lateinit var storeNameTextView: TextView

        @BindView(R.id.text_address)
        lateinit var addressTextView: TextView

        @BindView(R.id.text_contact_info)
        lateinit var contactInfoTextView: TextView

        @BindView(R.id.text_last_updated)
        lateinit var lastUpdatedTextView: TextView

        @BindView(R.id.text_price)
        lateinit var priceTextView: TextView

        @BindView(R.id.text_distance)
        lateinit var distanceTextView: TextView

        @BindView(R.id.view_buttons_divider)
        lateinit var buttonsDividerView: View

        @BindView(R.id.text_chat)
        lateinit var chatTextView: TextView

        @BindView(R.id.text_visit_store)
        lateinit var visitStoreTextView: TextView

        /**
         * Null until the first bind. Holders are reused, so each bind replaces it with the store
         * now shown.
         */
        private var itemStore: ItemStore? = null

        init {
            // Fills the lateinit views and wires the @OnClick methods. This must happen before
            // bind touches any view.
            ButterKnife.bind(this, itemView)
        }

        fun bind(itemStore: ItemStore) {
            this.itemStore = itemStore

            // The shown number is the adapter position minus one, so the row at position 2 shows
            // "1".
            numberTextView.text = (adapterPosition - 1).toString()
            storeNameTextView.text = itemStore.name
            addressTextView.text = itemStore.location

            bindContactInfo(itemStore)
            bindLastUpdated(itemStore)
            bindPrice(itemStore)

            distanceTextView.text = DistanceFormatter.formatDistance(
                itemView.context,
                R.string.item_details_mins_walk,
                itemStore.distance,
                itemStore.walkingTime
            )
        }

        private fun bindContactInfo(store: ItemStore) {
            val contactInfo = store.contactInfo

            // TextUtils.isEmpty is true for null and for "". GONE also removes the space the view
            // takes.
            if (TextUtils.isEmpty(contactInfo)) {
                contactInfoTextView.visibility = View.GONE
            } else {
                // Visibility is set in both branches because a reused holder may still be GONE
                // from an earlier store.
                contactInfoTextView.visibility = View.VISIBLE
                contactInfoTextView.text = contactInfo
            }
        }

        private fun bindLastUpdated(store: ItemStore) {
            // The formatted date is put into the last-updated string resource as its format
            // argument.
            val lastUpdated = DateFormats.formatDate(store.lastUpdated)
            val lastUpdatedText =
                itemView.context.getString(R.string.item_details_last_updated, lastUpdated)

            lastUpdatedTextView.text = lastUpdatedText
        }

        private fun bindPrice(store: ItemStore) {
            val price = PriceFormatter.formatPrice(itemView.context, store.price)

            // An empty formatted price hides the price view, and a non-empty one shows it again on
            // reused holders.
            if (TextUtils.isEmpty(price)) {
                priceTextView.visibility = View.GONE
            } else {
                priceTextView.visibility = View.VISIBLE
                priceTextView.text = price
            }
        }

        /**
         * Passes the store from the latest bind, which is null if the row was never bound.
         */
        @OnClick(R.id.text_chat)
        fun onChatClick() {
            onChatWithMerchantClickListener.onItemClick(itemStore)
        }

        @OnClick(R.id.text_visit_store)
        fun onVisitStoreClick() {
            onVisitStoreClickListener.onItemClick(itemStore)
        }
    }
}
