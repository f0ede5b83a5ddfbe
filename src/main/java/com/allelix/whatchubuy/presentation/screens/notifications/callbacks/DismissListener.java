/*
 * Lets an activity learn which event's notification the user dismissed, by receiving that event's
 * UUID.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.callbacks;

import java.util.UUID;

public interface DismissListener {
  void onDismiss(UUID uuid);
}
