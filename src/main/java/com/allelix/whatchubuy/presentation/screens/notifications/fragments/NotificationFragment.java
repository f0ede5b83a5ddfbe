/*
 * Base class for the notification screens. Each subclass supplies its event, and the shared
 * dismiss handler reports that event's UUID to a host activity that implements DismissListener.
 */
package com.allelix.whatchubuy.presentation.screens.notifications.fragments;

import androidx.fragment.app.FragmentActivity;

import com.allelix.whatchubuy.presentation.base.BaseFragment;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.screens.notifications.callbacks.DismissListener;

public abstract class NotificationFragment<T extends Event> extends BaseFragment {

  protected void finishActivity() {
    getActivity().finish();
  }

  void onDismissClick() {
    FragmentActivity activity = getActivity();
    // Skips the callback when the fragment is detached or the host does not listen.
    if (activity != null && activity instanceof DismissListener) {
      ((DismissListener) activity).onDismiss(getEvent().getUuid());
    }
  }

  protected abstract T getEvent();
}
