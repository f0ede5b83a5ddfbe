/*
 * Callbacks the item details activity sends to its presenter: store row clicks, store link
 * selection, store mode switches, image taps by index and the see-more action. Attach and detach
 * come from Presenter.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.presentation.base.Presenter;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.presentation.screens.itemdetails.widget.StoresMode;

public interface ItemDetailsPresenter extends Presenter<ItemDetailsView> {

    void onLocationClick(ItemStore item);

    void onViewModeChanged(StoresMode mode);

    void onLocationSelected(ItemStore item);

    void onImageClick(int selectedImage);

    void onSeeMoreLocations();
}
