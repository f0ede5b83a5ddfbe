/*
 * Common base for activities: it injects dependencies, inflates the subclass layout and binds its
 * views, then subscribes an EventPresenter in onResume and disposes it in onPause. Events reach
 * handleEvent, which opens NotificationsActivity, and result events reach handleResultEvent, which
 * shows an AdHocDialog. getErrorMessage turns integer error codes 0 to 7 into string resources.
 * showErrorAndFinish then shows one as a toast and closes the activity, and showError passes one
 * to showErrorSnackbar.
 */
package com.allelix.whatchubuy.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.dialogs.adhoc.AdHocDialog;
import com.allelix.whatchubuy.presentation.dialogs.update.UpdateNeededDialog;
import com.allelix.whatchubuy.presentation.screens.notifications.NotificationsActivity;
import com.allelix.whatchubuy.ui.presenters.EventHandler;
import com.allelix.whatchubuy.ui.presenters.EventPresenter;

import dagger.android.AndroidInjection;

public abstract class BaseActivity extends AppCompatActivity implements EventHandler, UpdateNeededView {

    /**
     * Set by BaseActivityInjector during AndroidInjection.inject in onCreate and null before that.
     */
    EventPresenter presenter;

    @Override
    public void showUpdateNeeded() {
        UpdateNeededDialog.show(this);
    }

    public void showActionSnackbar(int messageId, int actionId, View.OnClickListener listener) {
        c.c.a.b_2.a_2 builder = c.c.a.b_2.a(this).a(messageId);
        builder.a(actionId);
        builder.a(listener);
        builder.b(android.widget.Toast.LENGTH_SHORT);
        builder.o();
    }

    /**
     * An unknown code throws from getErrorMessage, so in that case neither the toast nor finish()
     * happens.
     */
    public void showErrorAndFinish(int errorCode) {
        int messageId = getErrorMessage(errorCode);
        showToast(messageId);
        finish();
    }

    // Maps an error type code to its message resource
    public int getErrorMessage(int errorCode) {
        // Codes 0 and 1 share the no-internet message. For example, 2 gives R.string.error_server
        // and 7 gives the generic error, while 8 or -1 fall to default and throw
        // IllegalArgumentException, so callers must pass only 0 to 7.
        int errorMessage;
        switch (errorCode) {
            case 0:
            case 1:
                errorMessage = R.string.error_no_internet;
                break;
            case 2:
                errorMessage = R.string.error_server;
                break;
            case 3:
                errorMessage = R.string.error_location_not_available;
                break;
            case 4:
                errorMessage = R.string.error_location_permission;
                break;
            case 5:
                errorMessage = R.string.error_you_are_not_logged_in;
                break;
            case 6:
                errorMessage = R.string.error_address_not_available;
                break;
            case 7:
                errorMessage = R.string.error_something_went_wrong;
                break;
            default:
                throw new IllegalArgumentException("Cannot map error type " + errorCode);
        }
        return errorMessage;
    }

    protected void showErrorSnackbar(int messageId) {
        c.c.a.b_2.a_2 builder = c.c.a.b_2.a(this).a(messageId);
        builder.c(2);
        builder.b(android.widget.Toast.LENGTH_SHORT);
        builder.a();
        builder.o();
    }

    public void showMessageSnackbar(int messageId) {
        c.c.a.b_2.a_2 builder = c.c.a.b_2.a(this).a(messageId);
        builder.c(2);
        builder.b(android.widget.Toast.LENGTH_SHORT);
        builder.o();
    }

    protected void showToast(int messageId) {
        android.widget.Toast.makeText(this, messageId, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, so presenter and any other injected fields are set
        // before the framework restores state.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, because binding looks up views in
        // the inflated layout.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with subscribe in onResume, so the presenter holds this activity as its handler
        // only between resume and pause.
        presenter.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.subscribe(this);
    }

    /**
     * Inflated in onCreate, so it must return a valid layout resource of the subclass.
     */
    protected abstract int getLayoutResId();

    protected void showErrorText(String message) {
        c.c.a.b_2.a_2 builder = c.c.a.b_2.a(this).a(message);
        builder.c(2);
        builder.b(android.widget.Toast.LENGTH_SHORT);
        builder.a();
        builder.o();
    }

    /**
     * Uses the same code mapping as showErrorAndFinish, but the activity stays open and the
     * message goes to showErrorSnackbar.
     */
    public void showError(int errorCode) {
        int errorMessage = getErrorMessage(errorCode);
        showErrorSnackbar(errorMessage);
    }

    @Override
    public void handleResultEvent(com.allelix.whatchubuy.model.adhoc.Event result) {
        AdHocDialog.newInstance(result).show(this);
    }

    @Override
    public void handleEvent(Event event) {
        NotificationsActivity.start(this, event);
    }

}
