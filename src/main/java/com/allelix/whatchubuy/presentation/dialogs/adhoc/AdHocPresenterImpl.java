/*
 * Presenter for the ad-hoc dialog. It removes the event by id through the ItemRemover as soon as a
 * view attaches, submits each reply as a report through the ReportSubmitter, and does nothing on
 * detach.
 */
package com.allelix.whatchubuy.presentation.dialogs.adhoc;

import com.allelix.whatchubuy.api.commands.ItemRemover;
import com.allelix.whatchubuy.api.commands.ReportSubmitter;

public class AdHocPresenterImpl implements AdHocPresenter {

    ItemRemover replyInteractor;
    ReportSubmitter dismissInteractor;

    AdHocPresenterImpl() {
    }

    @Override
    public void attach(EventIdProvider view) {
        replyInteractor.removeById(view.getEventId());
    }

    @Override
    public void detach() {
    }

    @Override
    public void sendReply(long eventId, String response) {
        dismissInteractor.submitReport(eventId, response);
    }
}
