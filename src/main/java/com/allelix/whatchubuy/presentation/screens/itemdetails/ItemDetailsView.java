/*
 * Operations the presenter calls on the details screen: render a whole ItemDetailsModel, open
 * images or chat, report that chat is unavailable, and supply the StoreRequest describing what to
 * load.
 */
package com.allelix.whatchubuy.presentation.screens.itemdetails;

import com.allelix.whatchubuy.chat.channel.ChannelData;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model.StoreRequest;
import com.allelix.whatchubuy.presentation.screens.itemdetails.model2.ItemDetailsModel;

import java.util.List;

public interface ItemDetailsView {

    void showState(ItemDetailsModel state);

    void openImages(List<String> images, int selectedPosition);

    void showChat(ChannelData data);

    void showChatUnavailable();

    StoreRequest getDetailsRequest();
}
