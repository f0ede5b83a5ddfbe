/*
 * Shows the row that switches between physical and online stores and passes the user's mode
 * choices out of the list. Each bind pushes the item's selection and counts into the
 * StoresSwitcher, then resubscribes to the switcher's mode stream, forwarding every mode into one
 * subject shared by all holders of this delegate. Callers read that subject through
 * getSelectionSubject.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreSwitcherItem;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresSwitcher;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.List;

public class StoresSwitcherAdapterDelegate extends com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Object>> {
    /**
     * A BehaviorSubject with no initial value: a subscriber gets nothing until a mode is
     * forwarded, and after that receives the latest mode at once on subscribing.
     */
    private Subject<StoresMode> selectionSubject = BehaviorSubject.create();

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        return items.get(position) instanceof StoreSwitcherItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.item_store_switcher, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(
            List<Object> items,
            int position,
            RecyclerView.ViewHolder viewHolder,
            List<Object> payloads) {
        // payloads are ignored; every bind redoes both the update and the resubscription.
        final ViewHolder holder = (ViewHolder) viewHolder;
        final StoreSwitcherItem location = (StoreSwitcherItem) items.get(position);
        holder.bind(location);
    }

    /**
     * A view holder for a single store switcher.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        StoresSwitcher storesSwitcher;
        private Disposable modeSubscription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(StoreSwitcherItem item) {
            storesSwitcher.updateStores(
                    item.getStoresSelection(),
                    item.getPhysicalStoresCount(),
                    item.getOnlineStoresCount());
            // Disposing the previous subscription before subscribing again keeps a rebound holder
            // from forwarding each mode more than once.
            if (modeSubscription != null) {
                modeSubscription.dispose();
            }
            modeSubscription = storesSwitcher.getStoresModeSubject().subscribe(selectionSubject::onNext);
        }
    }

    /**
     * Returns the subject itself rather than a read-only view, so code in this package can also
     * push modes into it.
     */
    Subject<StoresMode> getSelectionSubject() {
        return selectionSubject;
    }
}
