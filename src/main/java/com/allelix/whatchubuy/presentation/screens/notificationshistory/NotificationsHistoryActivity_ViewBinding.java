/*
 * Binds the activity's four view fields to views found by id under a root view, and clears them
 * again on unbind. The constructor looks up each id and casts the view to the field's type,
 * failing if the view is missing or has another type. unbind may be called only once per binding.
 */
package com.allelix.whatchubuy.presentation.screens.notificationshistory;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.allelix.whatchubuy.R;

public class NotificationsHistoryActivity_ViewBinding implements Unbinder {
  private NotificationsHistoryActivity target;

  public NotificationsHistoryActivity_ViewBinding(NotificationsHistoryActivity target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the id is not found.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.notificationsRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_notifications, "field 'notificationsRecyclerView'", RecyclerView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'errorTextView'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NotificationsHistoryActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first one has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.notificationsRecyclerView = null;
    target.errorTextView = null;
    target.progressBar = null;
  }
}
