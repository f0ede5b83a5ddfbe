/*
 * Presenter contract for the ad-hoc dialog: its view supplies an event id, and replies are sent
 * through it.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.presentation.base.Presenter;

interface AdHocPresenter extends Presenter<EventIdProvider> {

	void sendReply(long eventId, String response);

}
