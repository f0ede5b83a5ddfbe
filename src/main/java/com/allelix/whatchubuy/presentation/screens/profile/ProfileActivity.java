/*
 * Shows a User's picture and names and opens the edit screen. Dagger sets the presenter before
 * super.onCreate, the toolbar is styled, and then the presenter is attached. From then on the
 * presenter pushes ProfileViewModel values into handleResultEvent, which fills the views.
 * onDestroy detaches the presenter so no more updates reach this activity.
 */
package com.allelix.whatchubuy.presentation.screens.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.e.g.user.User;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.editprofile.EditProfileActivity;
import com.allelix.whatchubuy.presentation.screens.profile.viewmodel.ProfileViewModel;

import dagger.android.AndroidInjection;

import java.util.Locale;

public class ProfileActivity extends BaseActivity implements ProfileView {

    Toolbar toolbar;
    ImageView userImageView;
    TextView userFullNameTextView;
    TextView userFirstNameTextView;
    TextView userLastNameTextView;

    /**
     * Package-private so ProfileActivity_MembersInjector can assign it directly.
     */
    ProfilePresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ProfileActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_profile;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is already set when later creation
        // steps reach it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.profile_manage);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        ToolbarUtils.setToolbarTextColor(this, toolbar, R.color.blue);

        // Attached last, after the toolbar setup, so results delivered to handleResultEvent find
        // the views ready.
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detach clears the presenter's subscriptions and its view reference, so this destroyed
        // activity gets no further models.
        presenter.detach();
    }

    void onEditClick() {
        EditProfileActivity.start(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and closes the screen; other items
        // go to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void handleResultEvent(ProfileViewModel viewModel) {
        User user = viewModel.getUser();

        // The model seeded on attach is ProfileViewModel.empty(), whose user is null, so that
        // first emission leaves the views unchanged.
        if (user == null) {
            return;
        }

        ImageLoader.loadWithPlaceholder(userImageView, user.getImageUrl(), R.drawable.image_no_user_picture);
        // First name A and last name B give "A B"; a null part prints as the text null, and
        // Locale.US keeps the formatting independent of the device locale.
        userFullNameTextView.setText(String.format(Locale.US, "%s %s", user.getFirstName(), user.getLastName()));
        userFirstNameTextView.setText(user.getFirstName());
        userLastNameTextView.setText(user.getLastName());
    }
}
