/*
 * Screen that shares one wishlist, identified by a long extra, through Facebook, email, SMS or a
 * generic share. The injected presenter is attached at the end of onCreate and detached in
 * onDestroy. It pushes state models to handleResultEvent and, once a share link is ready, calls
 * one of the share methods here. Button taps arrive from the click listeners as the on...Click
 * methods and go straight to the presenter.
 */
package com.allelix.whatchubuy.presentation.screens.sharewishlist;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.IntentHelpersKt;
import com.allelix.whatchubuy.helpers.ToolbarUtils;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.sharewishlist.viewmodel.ShareWishlistViewModel;

import dagger.android.AndroidInjection;

public class ShareWishlistActivity extends BaseActivity implements ShareView {

    Toolbar toolbar;
    ProgressBar progressBar;
    ImageView contentImageView;
    Button facebookButton;
    Button emailButton;
    Button smsButton;
    Button otherButton;

    SharePresenter presenter;

    /**
     * The extra key must match the one getWishlistId reads.
     */
    public static void start(Context ctx, long wishlistId) {
        Intent starter = new Intent(ctx, ShareWishlistActivity.class);
        starter.putExtra("WISHLIST_ID", wishlistId);
        ctx.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_share_wishlist;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, the usual dagger-android order, so presenter is
        // set through ShareWishlistActivity_MembersInjector before it is used below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // toolbar and the buttons are used after super.onCreate returns, so they must already be
        // bound by then.
        ToolbarUtils.setToolbarTitleRes(this, toolbar, R.string.wishlist_share_public);
        ToolbarUtils.setBackNavigation(this, toolbar, R.color.blue);
        ToolbarUtils.setToolbarTextColor(this, toolbar, R.color.blue);

        initSmsButtonIcon();
        initOtherButtonIcon();

        // Attaching last means any state model can only reach views that are already set up.
        presenter.attach(this);
    }

    private void initSmsButtonIcon() {
        final Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_sms);
        smsButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }
    private void initOtherButtonIcon() {
        final Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this, R.drawable.ic_arrow_share);
        otherButton.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching disposes the presenter's subscriptions, so no result reaches this destroyed
        // screen.
        presenter.detach();
    }

    @Override
    public long getWishlistId() {
        // Returns 0 when the activity was started without the extra.
        return getIntent().getLongExtra("WISHLIST_ID", 0L);
    }

    @Override
    public void handleResultEvent(ShareWishlistViewModel viewModel) {

        // All four share buttons are disabled while the model reports loading, so no share starts
        // mid-load.
        facebookButton.setEnabled(!viewModel.isLoading());
        emailButton.setEnabled(!viewModel.isLoading());
        smsButton.setEnabled(!viewModel.isLoading());
        otherButton.setEnabled(!viewModel.isLoading());

        if (viewModel.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            contentImageView.setVisibility(View.GONE);

        } else {
            progressBar.setVisibility(View.GONE);
            contentImageView.setVisibility(View.VISIBLE);

            // The image loads only once loading is over, with a grey placeholder shown while it
            // arrives.
            ImageLoader.loadWithGreyPlaceholder(contentImageView, viewModel.getImageUrl());
        }
    }

    @Override
    public void showSharingFailed() {
        showErrorSnackbar(R.string.wishlist_sharing_failed);
    }

    @Override
    public void shareByEmail(String url) {
        IntentHelpersKt.shareByEmail(
                this,
                getString(R.string.wishlist_sharing_email_subject),
                getString(R.string.wishlist_sharing_email_body, url)
        );
    }

    @Override
    public void shareBySms(String url) {
        IntentHelpersKt.startTextSharingBySms(this, getString(R.string.wishlist_sharing_body, url));
    }

    @Override
    public void shareByOther(String url) {
        IntentHelpersKt.startTextSharing(this, getString(R.string.wishlist_sharing_body, url));
    }

    @Override
    public void shareOnFacebook(String url) {

        // The builder is typed as its ShareContent parent, so it is cast back to
        // ShareLinkContent.Builder to call build and get link content for ShareDialog.
        final ShareContent.Builder<ShareLinkContent, ShareLinkContent.Builder> builder = new ShareLinkContent.Builder();
        builder.setContentUrl(Uri.parse(url));

        ShareDialog.show(this, ((ShareLinkContent.Builder) builder).build());
    }

    /**
     * Called by FacebookClickListener; the other on...Click methods below are reached the same way
     * from their own listeners.
     */
    void onFacebookClick() {
        presenter.shareOnFacebook();
    }

    void onEmailClick() {
        presenter.shareByEmail();
    }

    void onSmsClick() {
        presenter.shareBySms();
    }

    void onOtherClick() {
        presenter.shareByOther();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow arrives as android.R.id.home and closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
