/*
 * Runs the profile edit screen as a stream of states. Each handler pushes a new EditProfileState
 * into stateSubject, and render redraws progress, picture, the social-photo button and enabled
 * buttons from it. onCreate subscribes render before loadUser, so the states from the user and
 * sign-in lookups get drawn. The toolbar and other views must already be bound when super.onCreate
 * returns, since they are used right after. A picked picture arrives through onActivityResult, and
 * save sends it with the names.
 */
package com.allelix.whatchubuy.presentation.screens.editprofile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.account.LoginProvider;
import com.allelix.whatchubuy.account.LoginStateProvider;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.e.f.UploadPresenter;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.editprofile.state.EditProfileState;
import com.allelix.whatchubuy.ui.PhotoPicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;

import timber.log.Timber;

/**
 * Edits the user's first and last name and profile picture. The screen state is an
 * EditProfileState held in a BehaviorSubject; saving uploads the names and the picked picture.
 * A name left empty is refused before anything is sent.
 */
public class EditProfileActivity extends BaseActivity {

    /**
     * Set by EditProfileActivity_MembersInjector; the views and clicks by
     * EditProfileActivity_ViewBinding.
     */
    UserRepository userRepository;
    LoginStateProvider loginStateProvider;
    UploadPresenter uploadPresenter;

    Toolbar toolbar;
    ImageView userImageView;
    TextView changePhotoTextView;
    EditText firstNameEditText;
    EditText lastNameEditText;
    Button useSocialPhotoButton;
    Button saveButton;
    ProgressBar progressBar;

    /**
     * Created with EditProfileState.initial() so getValue() has a state to build on before
     * anything loads. Each handler reads the current value and pushes the result of a with...
     * call.
     */
    private final BehaviorSubject<EditProfileState> stateSubject =
            BehaviorSubject.createDefault(EditProfileState.initial());
    /**
     * Holds every subscription this screen makes; onDestroy clears it so callbacks stop reaching a
     * finished activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final PhotoPicker photoPicker = new PhotoPicker();

    public static void start(Context context) {
        context.startActivity(new Intent(context, EditProfileActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores what saveState put in the Bundle, so the picker's state survives the
            // activity being recreated.
            photoPicker.restoreState(savedInstanceState);
        }

        ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.profile_edit);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        ToolbarUtils.setToolbarTextColor(this, toolbar, R.color.blue);

        // distinctUntilChanged skips a redraw when a pushed state equals the last one drawn, e.g.
        // withLoading(false) while already not loading.
        disposables.add(stateSubject.distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::render));

        loadUser();
    }

    /**
     * Fills the form with the current user's names, once, and reads how the user signed in.
     */
    private void loadUser() {
        // A failure here closes the screen, since there is no user to edit. A failure of the
        // sign-in lookup below is only logged.
        disposables.add(userRepository.getCurrentUser()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // The names are written straight into the fields, not through render, so later
                    // renders don't overwrite what the user types.
                    firstNameEditText.setText(user.getFirstName());
                    lastNameEditText.setText(user.getLastName());
                    stateSubject.onNext(stateSubject.getValue().withUser(user));
                }, error -> showErrorAndFinish(ErrorClassifier.classifyError(error))));

        disposables.add(loginStateProvider.getLoginType()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginProvider -> stateSubject.onNext(stateSubject.getValue().withAuthType(loginProvider)),
                        Timber::e));
    }

    /**
     * Everything is drawn from the state alone. While loading, both save and the social-photo
     * button are disabled, so a second request can't start from them.
     */
    private void render(EditProfileState state) {
        progressBar.setVisibility(state.isLoading() ? View.VISIBLE : View.GONE);
        saveButton.setEnabled(!state.isLoading());

        // A picked picture takes priority over the stored one. Before the user loads, null is
        // passed with the placeholder.
        if (state.getSelectedImageUri() != null) {
            ImageLoader.loadUriWithPlaceholder(userImageView, state.getSelectedImageUri(), R.drawable.image_no_user_picture);
        } else {
            User user = state.getUser();
            ImageLoader.loadWithPlaceholder(userImageView, user != null ? user.getImageUrl() : null, R.drawable.image_no_user_picture);
        }

        // Users signed in with Facebook or Google can go back to that account's picture.
        LoginProvider authType = state.getAuthType();
        if (authType == LoginProvider.FACEBOOK) {
            useSocialPhotoButton.setVisibility(View.VISIBLE);
            useSocialPhotoButton.setText(R.string.edit_profile_use_facebook_photo);
        } else if (authType == LoginProvider.GOOGLE) {
            useSocialPhotoButton.setVisibility(View.VISIBLE);
            useSocialPhotoButton.setText(R.string.edit_profile_use_google_photo);
        } else {
            useSocialPhotoButton.setVisibility(View.GONE);
        }
        useSocialPhotoButton.setEnabled(!state.isLoading());
    }

    /**
     * Replaces the uploaded picture with the one of the account the user signed in with.
     */
    void useSocialPhoto() {
        // doOnSubscribe marks loading on the subscribing thread before the request runs. On
        // success the picked picture is dropped from the state and the screen closes.
        disposables.add(uploadPresenter.retryUpload()
                .doOnSubscribe(disposable -> stateSubject.onNext(stateSubject.getValue().withLoading(true)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    stateSubject.onNext(stateSubject.getValue().withLoading(false).withSelectedImageUri(null));
                    showToast(R.string.edit_profile_saved);
                    finish();
                }, error -> {
                    stateSubject.onNext(stateSubject.getValue().withLoading(false));
                    showError(ErrorClassifier.classifyError(error));
                }));
    }

    void changePhoto() {
        photoPicker.openGallery(this);
    }

    void save() {
        // Trimmed, so a name made only of spaces counts as empty below.
        String firstName = firstNameEditText.getText().toString().trim();
        String lastName = lastNameEditText.getText().toString().trim();

        // Both names are required.
        if (TextUtils.isEmpty(firstName)) {
            firstNameEditText.setError(getString(R.string.edit_profile_empty_name));
            // Only the first empty field gets an error; the last name is checked once the first
            // name is filled.
            return;
        }
        if (TextUtils.isEmpty(lastName)) {
            lastNameEditText.setError(getString(R.string.edit_profile_empty_name));
            return;
        }

        // The picked URI is read once, when save is tapped, and may be null.
        disposables.add(uploadPresenter.uploadImage(firstName, lastName, stateSubject.getValue().getSelectedImageUri())
                .doOnSubscribe(disposable -> stateSubject.onNext(stateSubject.getValue().withLoading(true)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    stateSubject.onNext(stateSubject.getValue().withLoading(false));
                    showToast(R.string.edit_profile_saved);
                    finish();
                }, error -> {
                    // On failure the screen stays open with the typed names, so the user can try
                    // again.
                    stateSubject.onNext(stateSubject.getValue().withLoading(false));
                    showError(ErrorClassifier.classifyError(error));
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker says whether the result is its own; other results go to the base class. A
        // false result flag leaves the current picture unchanged.
        if (photoPicker.onActivityResult(this, requestCode, resultCode, data)) {
            if (photoPicker.getResultFlag()) {
                stateSubject.onNext(stateSubject.getValue().withSelectedImageUri(photoPicker.getResultUri()));
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The picker's entries go into the same Bundle that onCreate restores from.
        photoPicker.saveState(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and closes the screen without
        // saving.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending loads and uploads are cancelled, so their success or error callbacks don't run
        // on the destroyed activity.
        disposables.clear();
    }
}
