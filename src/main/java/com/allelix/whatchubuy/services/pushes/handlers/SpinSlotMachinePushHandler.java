/*
 * Opens the slot machine screen for a push. The payload becomes a SessionEvent through
 * buildLevelUpMessage, and the event's session name, end time and start time are passed to
 * SpinSlotMachineActivity.newIntent in that order.
 */
package com.allelix.whatchubuy.services.pushes.handlers;

import android.content.Context;
import android.content.Intent;

import com.allelix.whatchubuy.event.model.SessionEvent;
import com.allelix.whatchubuy.presentation.screens.spinslotmachine.SpinSlotMachineActivity;

import java.util.Map;

public class SpinSlotMachinePushHandler implements PushHandler {
    Context context;
    PushMessageBuilder mapper;

    SpinSlotMachinePushHandler() {
    }

    @Override
    public void handle(Map<String, String> messageData) {
        SessionEvent message = mapper.buildLevelUpMessage(messageData);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, such as an application context.
        Intent intent = SpinSlotMachineActivity.newIntent(context, message.getSessionName(), message.getEndTime(), message.getStartTime())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
}
