/*
 * Shows a splash screen, plays a bundled video and acts as the view for SplashPresenter, which
 * drives the startup flow. Location permission goes through LocationPermissionHelper, and location
 * settings go through a ResolvableApiException. Problems appear in a panel with one button, whose
 * next action is held in pendingActionCode. The boolean queries read the launch intent, and the
 * open-methods start MainActivity, often with a second screen built from the intent, and then
 * finish. onStart starts a Branch session unless an action is pending.
 */
package com.allelix.whatchubuy.presentation.screens.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.common.api.ResolvableApiException;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.helpers.StatusBarUtils;
import com.allelix.whatchubuy.analytics.tracker.ActivityNavigator;
import com.allelix.whatchubuy.geo.LocationAvailability;
import com.allelix.whatchubuy.event.model.CommentEvent;
import com.allelix.whatchubuy.event.model.Event;
import com.allelix.whatchubuy.presentation.screens.auth.AuthActivity;
import com.allelix.whatchubuy.presentation.screens.itemdetails.ItemDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.listings.ListingsActivity;
import com.allelix.whatchubuy.presentation.screens.main.MainActivity;
import com.allelix.whatchubuy.presentation.screens.searchdetails.SearchDetailsActivity;
import com.allelix.whatchubuy.presentation.screens.splash.dialogs.LocationPermissionDialog;
import com.allelix.whatchubuy.presentation.screens.wishlists.WishlistsActivity;
import com.allelix.whatchubuy.services.pushes.extras.IntentExtras;
import com.allelix.whatchubuy.services.pushes.handlers.PushMessageBuilder;
import com.allelix.whatchubuy.util.checks.LocationPermission;

import io.branch.referral.Branch;

import java.util.HashMap;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashActivity extends BaseActivity implements SplashView, LocationPermissionDialog.DismissListener {

  /**
   * Request code passed to startResolutionForResult in showMessage; onActivityResult matches it to
   * learn whether the user turned location on.
   */
  private static final int REQUEST_CODE_RESOLVE_LOCATION = 641;

  /**
   * This field and the other view fields are assigned by SplashActivity_ViewBinding and nulled
   * again when it unbinds.
   */
  VideoView videoView;

  @Inject
  SplashPresenter presenter;

  ImageView logoImageView;
  ViewGroup logoViewGroup;

  ViewGroup locationDisabledViewGroup;
  TextView issueTextView;
  TextView actionButton;

  @Inject
  ActivityNavigator navigator;

  /**
   * Every boolean query below except hasStoredSession answers from this reader applied to the
   * current intent.
   */
  @Inject
  IntentExtras pushIntentReader;

  /**
   * Builds the payloads passed to the MainActivity start methods, and the CommentEvent that
   * resolveDeepLinkIntent turns into a screen, each from the current intent.
   */
  @Inject
  PushMessageBuilder branchLinkResolver;

  // What the action button does the next time it is clicked
  private static final int PENDING_ACTION_ENABLE_GPS = 140;
  private static final int PENDING_ACTION_GRANT_PERMISSION = 888;
  private static final int PENDING_ACTION_OPEN_SETTINGS = 694;
  /**
   * No case in onActionClick matches this value, so the button does nothing; handleLocationResult
   * sets it once location is available.
   */
  private static final int PENDING_ACTION_DEFAULT = -1;

  /**
   * Starts at 0, which matches none of the codes, so the button and onStart behave as in the
   * default case until a panel sets a code.
   */
  private int pendingActionCode;

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_splash;
  }

  private Uri getVideoUri() {
    return Uri.parse(String.format(Locale.US, "android.resource://%s/%d", getPackageName(), R.raw.video_splash));
  }

  /**
   * Starts with the logo shown and the video hidden, and showContent later swaps them. Completion
   * and error both lead to presenter.checkSession, so the flow goes on even if the video cannot
   * play.
   */
  private void setUpVideoCallbacks() {
    logoViewGroup.setVisibility(View.VISIBLE);
    logoImageView.setVisibility(View.VISIBLE);
    locationDisabledViewGroup.setVisibility(View.GONE);
    videoView.setVisibility(View.GONE);

    videoView.setOnCompletionListener(mp -> presenter.checkSession());
    videoView.setOnErrorListener((mp, what, extra) -> {
      presenter.checkSession();
      // The error listener removes itself, so it calls checkSession at most once; returning true
      // marks the error handled, so the completion listener is not called as well.
      videoView.setOnErrorListener(null);
      return true;
    });
  }

  /**
   * Shows the issue panel without the logo image and arms the button, so the next click or the
   * next onStart calls presenter.verifySession.
   */
  private void showLocationDisabled() {
    videoView.setVisibility(View.GONE);
    issueTextView.setText(R.string.location_disabled);
    logoViewGroup.setVisibility(View.VISIBLE);
    logoImageView.setVisibility(View.GONE);
    locationDisabledViewGroup.setVisibility(View.VISIBLE);
    actionButton.setText(R.string.turn_on_location);
    pendingActionCode = PENDING_ACTION_ENABLE_GPS;
  }


  /**
   * Builds a two-screen stack: MainActivity clears the task and becomes its root, and
   * ItemDetailsActivity for the intent's listing id opens on top, so Back returns to the main
   * screen.
   */
  @Override
  public void openMainScreen() {
    final long listingId = pushIntentReader.getListingId(getIntent());
    Intent mainIntent = MainActivity.createIntent(this);
    mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    Intent listingIntent = ItemDetailsActivity.createIntent(this, listingId);
    startActivities(new Intent[] { mainIntent, listingIntent });
    finish();
  }

  @Override
  public void openChats() {
    MainActivity.start(this);
    finish();
  }

  /**
   * Starts MainActivity through startWithBonusNotification with the payload from
   * buildDailyBonusFromIntent, then finishes.
   */
  @Override
  public void openOnboarding() {
    MainActivity.startWithBonusNotification(this, branchLinkResolver.buildDailyBonusFromIntent(getIntent()));
    finish();
  }

  /**
   * The answer comes from pushIntentReader.isComment on the current intent.
   */
  @Override
  public boolean isLocationPermissionDenied() {
    return pushIntentReader.isComment(getIntent());
  }

  /**
   * Answers from pushIntentReader.hasKnownType; onCreate also uses it to decide whether a launch
   * that is not the task root may proceed.
   */
  @Override
  public boolean isDataLoaded() {
    return pushIntentReader.hasKnownType(getIntent());
  }

  /**
   * Starts MainActivity through startWithLevelUpNotification with the payload from
   * buildTimedScoreFromIntent, then finishes.
   */
  @Override
  public void openLocationPermission() {
    MainActivity.startWithLevelUpNotification(this, branchLinkResolver.buildTimedScoreFromIntent(getIntent()));
    finish();
  }

  /**
   * Hides the logo and plays the video; its completion or error then reaches
   * presenter.checkSession through the callbacks set in setUpVideoCallbacks.
   */
  @Override
  public void showContent() {
    logoViewGroup.setVisibility(View.GONE);
    videoView.setVisibility(View.VISIBLE);
    videoView.setVideoURI(getVideoUri());
    videoView.start();
  }

  /**
   * LocationPermissionHelper calls this when the permission is already held or has just been
   * granted.
   */
  void onLocationPermissionGranted() {
    presenter.verifySession();
  }

  /**
   * Stops the navigator's location updates before showing the panel; the next button click asks
   * for the permission again through onDialogDismissed.
   */
  void showPermissionRequest() {
    navigator.stopLocationUpdates();
    videoView.setVisibility(View.GONE);
    issueTextView.setText(R.string.location_no_permission);
    logoViewGroup.setVisibility(View.VISIBLE);
    logoImageView.setVisibility(View.GONE);
    locationDisabledViewGroup.setVisibility(View.VISIBLE);
    actionButton.setText(R.string.grant_access);
    pendingActionCode = PENDING_ACTION_GRANT_PERMISSION;
  }

  /**
   * Uses the same panel, but the button opens settings; on returning, onStart sees this pending
   * code and checks the permission again.
   */
  void showOpenSettingsPrompt() {
    navigator.stopLocationUpdates();
    videoView.setVisibility(View.GONE);
    issueTextView.setText(R.string.location_no_permission);
    logoViewGroup.setVisibility(View.VISIBLE);
    logoImageView.setVisibility(View.GONE);
    locationDisabledViewGroup.setVisibility(View.VISIBLE);
    actionButton.setText(R.string.open_settings);
    pendingActionCode = PENDING_ACTION_OPEN_SETTINGS;
  }

  /**
   * Answers from whether fine-location permission is held, not from the intent.
   */
  @Override
  public boolean hasStoredSession() {
    return LocationPermission.hasFineLocation(this);
  }

  /**
   * Starts MainActivity through startWithSpinNotification with the payload from
   * buildItemFoundFromIntent, then finishes.
   */
  @Override
  public void openLanding() {
    MainActivity.startWithSpinNotification(this, branchLinkResolver.buildItemFoundFromIntent(getIntent()));
    finish();
  }

  /**
   * Places ListingsActivity for lookingFor above MainActivity; no flags are set, so both join the
   * current task.
   */
  @Override
  public void openChatByName(String lookingFor) {
    Intent mainIntent = MainActivity.createIntent(this);
    Intent chatIntent = ListingsActivity.createIntent(this, lookingFor);
    startActivities(new Intent[] { mainIntent, chatIntent });
    finish();
  }

  /**
   * Answers from pushIntentReader.isAdhocOrRepeat on the current intent.
   */
  @Override
  public boolean isChatConnected() {
    return pushIntentReader.isAdhocOrRepeat(getIntent());
  }

  /**
   * Answers from pushIntentReader.isSpin on the current intent.
   */
  @Override
  public boolean isNotificationsEnabled() {
    return pushIntentReader.isSpin(getIntent());
  }

  /**
   * Clears the task to a new MainActivity and puts the listing or search screen chosen by
   * resolveDeepLinkIntent on top of it.
   */
  @Override
  public void openPermissions() {
    Intent itemFoundIntent = MainActivity.createIntent(this);
    itemFoundIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

    Intent permissionsIntent = resolveDeepLinkIntent(branchLinkResolver.buildHuntMessageFromIntent(getIntent()));
    startActivities(new Intent[] { itemFoundIntent, permissionsIntent });
    finish();
  }

  /**
   * Answers from pushIntentReader.isBonus on the current intent.
   */
  @Override
  public boolean isOnboardingNeeded() {
    return pushIntentReader.isBonus(getIntent());
  }

  /**
   * Answers from pushIntentReader.hasListingId on the current intent.
   */
  @Override
  public boolean isUserLoggedIn() {
    return pushIntentReader.hasListingId(getIntent());
  }

  @Override
  public void handleEvent(Event event) {

  }

  /**
   * The button's effect depends on the last panel shown: GPS runs verifySession again, the
   * permission code asks for permission again, and the settings code calls startSettings; any
   * other value does nothing.
   */
  void onActionClick() {
    switch (pendingActionCode) {
      default:
        break;
      case PENDING_ACTION_ENABLE_GPS:
        presenter.verifySession();
        break;
      case PENDING_ACTION_GRANT_PERMISSION:
        onDialogDismissed();
        break;
      case PENDING_ACTION_OPEN_SETTINGS:
        IntentHelpersKt.startSettings(this);
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      default:
        break;
      case REQUEST_CODE_RESOLVE_LOCATION:
        // RESULT_OK means the user accepted the location change; any other result, including
        // cancel, is treated as unavailable.
        boolean granted = (resultCode == Activity.RESULT_OK);

        handleLocationResult(granted);
        break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtils.applyFromExtras(getIntent().getExtras());
    // The navigator starts before the early-finish check, so it starts even when this instance
    // finishes at once.
    navigator.start();
    // When the app already has a task and this is a plain launcher start with no recognised push,
    // the splash finishes so the activity beneath it shows instead of the flow starting again.
    if (!isTaskRoot() && !isDataLoaded()) {
      final Intent intent = getIntent();
      final String intentAction = intent.getAction();
      if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {
        Timber.d("Not task root, finishing SplashActivity");
        finish();
        // Returning here skips setUpVideoCallbacks and presenter.attach for the instance that is
        // closing.
        return;
      }
    }
    setUpVideoCallbacks();
    presenter.attach(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // Replacing the intent makes later getIntent calls, in onStart's Branch session and in the
    // queries above, see the newest launch.
    this.setIntent(intent);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The helper ignores request codes other than its own.
    LocationPermissionHelper.handlePermissionResult(this, requestCode, grantResults);
  }

  @Override
  protected void onStart() {
    super.onStart();


    // Coming back from settings checks the permission again, so a grant made there is picked up; a
    // pending GPS action runs verifySession again; otherwise a Branch session starts.
    boolean openedFromSettings = pendingActionCode == PENDING_ACTION_OPEN_SETTINGS;

    if (openedFromSettings) {
      onDialogDismissed();
    } else if (pendingActionCode == PENDING_ACTION_ENABLE_GPS) {
      presenter.verifySession();
    } else {
      Branch.getInstance().initSession((branchUniversalObject, linkProperties, error) -> {
        Timber.d("Branch session was initialized. Error %s, object %s", error, branchUniversalObject);
        // An error or a missing object both give presenter.setParams(null), so the presenter
        // always receives a call.
        if (error != null || branchUniversalObject == null) {
          presenter.setParams(null);
        } else {
          // Only the custom key-value metadata of the link's object is passed on to the presenter.
          final HashMap<String, String> data = branchUniversalObject.getContentMetadata().getCustomMetadata();
          presenter.setParams(data);
          Timber.d("Branch link was opened. Metadata %s", data);
        }
      }, getIntent().getData(), this);
    }
  }

  /**
   * Answers from pushIntentReader.isLevelUp on the current intent.
   */
  @Override
  public boolean isLocationGranted() {
    return pushIntentReader.isLevelUp(getIntent());
  }

  /**
   * Runs when LocationPermissionDialog is dismissed, and the action button and onStart call it too
   * in order to run the permission check again.
   */
  @Override
  public void onDialogDismissed() {
    LocationPermissionHelper.requestLocationPermission(this);
  }

  /**
   * Starts MainActivity through startWithAdHocNotification with the payload from buildSpinMessage,
   * then finishes.
   */
  @Override
  public void openWelcome() {
    MainActivity.startWithAdHocNotification(this, branchLinkResolver.buildSpinMessage(getIntent()));
    finish();
  }

  /**
   * Shows LocationPermissionDialog; when it is dismissed, control comes back through
   * onDialogDismissed.
   */
  @Override
  public void openLogin() {
    LocationPermissionDialog dialog = LocationPermissionDialog.newInstance();
    dialog.showIn(this);
  }

  private void handleLocationResult(boolean isAvailable) {
    if (isAvailable) {
      // Resetting the code stops a later onStart from running verifySession again, so it takes the
      // Branch path instead.
      pendingActionCode = PENDING_ACTION_DEFAULT;
      presenter.resolveStartup();
    } else {
      showLocationDisabled();
    }
  }

  /**
   * Places SearchDetailsActivity for searchId above a MainActivity in the current task.
   */
  @Override
  public void openChatWithId(long searchId) {
    Intent mainIntent = MainActivity.createIntent(this);
    Intent chatIntent = SearchDetailsActivity.createIntent(this, searchId);
    startActivities(new Intent[] { mainIntent, chatIntent });
    finish();
  }

  /**
   * Places WishlistsActivity for chatId above a MainActivity in the current task.
   */
  @Override
  public void openChatById(long chatId) {
    Intent mainIntent = MainActivity.createIntent(this);
    Intent chatIntent = WishlistsActivity.createIntent(this, chatId);
    startActivities(new Intent[] { mainIntent, chatIntent });
    finish();
  }

  private Intent resolveDeepLinkIntent(CommentEvent event) {
    // A listing id takes priority; otherwise the event's search id opens SearchDetailsActivity.
    if (event.hasListing()) {
      return ItemDetailsActivity.createIntent(this, event.getListingId());
    } else {
      return SearchDetailsActivity.createIntent(this, event.getSearchId());
    }
  }

  /**
   * Starts AuthActivity without finishing this activity.
   */
  @Override
  public void showError() {
    AuthActivity.start(this);
  }

  @Override
  public void showMessage(LocationAvailability availability) {
    // If location can be fixed in the app, Play services shows its own dialog and the answer
    // arrives in onActivityResult. Otherwise an alert offers location settings, and any dismissal
    // of it shows the disabled panel, including the OK that opens settings. On return, onStart
    // then runs verifySession because of the GPS code.
    ResolvableApiException exception = availability.getResolvableApiException();

    if (exception != null) {
      try {
        exception.startResolutionForResult(this, REQUEST_CODE_RESOLVE_LOCATION);
      } catch (IntentSender.SendIntentException e) {
        // A failed send goes only to ErrorClassifier.classifyError; no panel is shown here.
        ErrorClassifier.classifyError(e);
      }
    } else {
      AlertDialog.Builder builder = new AlertDialog.Builder(this);
      builder.setTitle(R.string.location_disabled_title);
      builder.setMessage(R.string.location_description);
      builder.setPositiveButton(android.R.string.ok, (dialogInterface, i) -> IntentHelpersKt.startLocationSettings(this));
      builder.setOnDismissListener(dialogInterface -> showLocationDisabled());
      builder.show();
    }
  }
}
