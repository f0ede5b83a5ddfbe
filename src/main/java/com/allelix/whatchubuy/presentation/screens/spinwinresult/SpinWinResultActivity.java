/*
 * Shows the outcome of a spin win: the prize name, image and terms, along with actions to redeem
 * now, redeem later, get more spins or continue. The presenter drives the screen through the
 * SpinWinResultView methods: it reads the win id and the optional prize from the launch intent,
 * plays the win sound, and pushes view models to handleResultEvent, which decides which groups are
 * visible. Click handlers and dialog callbacks either finish the screen, open a custom tab, show a
 * dialog, or pass the phone number to the presenter. claimInfoTextView is used right after
 * super.onCreate, so the view fields must already be bound by then.
 */
package com.allelix.whatchubuy.presentation.screens.spinwinresult;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import androidx.transition.TransitionManager;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.helpers.CustomTabsHelper;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.domain.model.spin.ItemDetail;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs.LetUsKnowDialog;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.dialogs.PhoneInputDialog;
import com.allelix.whatchubuy.presentation.screens.spinwinresult.viewmodel.SpinWinResultViewModel;

public class SpinWinResultActivity extends BaseActivity implements SpinWinResultView,
    PhoneInputDialog.Listener, LetUsKnowDialog.Listener {

    private static final String RESULT = "RESULT";
    private static final String WIN_ID = "WIN_ID";

    SpinWinResultPresenter presenter;

    ViewGroup rootViewGroup;
    Group contentGroup;
    ProgressBar progressBar;
    TextView prizeTextView;
    ImageView prizeImageView;
    ViewGroup redeemNowViewGroup;
    ViewGroup getMoreSpinsViewGroup;
    ViewGroup redeemLaterViewGroup;
    ViewGroup continueUsingAllelixViewGroup;
    ViewGroup claimInfoViewGroup;
    TextView claimInfoTextView;
    TextView termsTextView;

    private MediaPlayer mediaPlayer;

    /**
     * Puts both extras on the intent; getResult reads RESULT back and is null when it is absent,
     * and getWinId falls back to 0 when WIN_ID is missing.
     */
    public static void start(final Context context, final long winId, final ItemDetail result) {
        final Intent intent = new Intent(context, SpinWinResultActivity.class);
        intent.putExtra(RESULT, result);
        intent.putExtra(WIN_ID, winId);
        context.startActivity(intent);
    }

    @Override
    public long getWinId() {
        return getIntent().getLongExtra(WIN_ID, 0);
    }

    @Override
    public void playWinSound() {
        mediaPlayer.start();
    }

    @Override
    public void onRedeemWhenNearStore() {
        finish();
    }

    @Override
    public void onKnowAboutProduct() {
        CustomTabsHelper.openSpinWin(this);
    }

    @Override
    public void onPhoneNumberSubmitted(final String phoneNumber) {
        presenter.submitPhoneNumber(phoneNumber);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_spin_win_result;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before presenter.attach, because attach may call playWinSound straight away when
        // the intent already carries a prize.
        mediaPlayer = MediaPlayer.create(this, R.raw.sound_win);
        // Makes links in the HTML claim info respond to taps.
        claimInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        presenter.attach(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopAndReleasePlayer sets the field to null, so any later call returns early instead of
        // touching a released player.
        stopAndReleasePlayer();
        // detach clears the presenter's subscriptions, so no view model reaches this activity
        // after it is destroyed.
        presenter.detach();
    }

    @Override
    public ItemDetail getResult() {
        return getIntent().getParcelableExtra(RESULT);
    }

    private void stopAndReleasePlayer() {
        if (mediaPlayer == null) return;
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public void handleResultEvent(final SpinWinResultViewModel resultViewModel) {
        // Fades between the old and new visibility states for all the changes below.
        TransitionManager.beginDelayedTransition(rootViewGroup, new androidx.transition.Fade());
        // While loading, only the progress bar is shown and the content and action groups are
        // hidden.
        if (resultViewModel.isLoading()) {
            progressBar.setVisibility(View.VISIBLE);
            redeemNowViewGroup.setVisibility(View.GONE);
            getMoreSpinsViewGroup.setVisibility(View.GONE);
            redeemLaterViewGroup.setVisibility(View.GONE);
            contentGroup.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            redeemNowViewGroup.setVisibility(View.VISIBLE);
            getMoreSpinsViewGroup.setVisibility(View.VISIBLE);
            redeemLaterViewGroup.setVisibility(View.VISIBLE);
            contentGroup.setVisibility(View.VISIBLE);
            // With a null result the action groups stay visible, but the prize views keep whatever
            // they showed before.
            final ItemDetail result = resultViewModel.getResult();
            if (result != null) {
                prizeTextView.setText(result.getName());
                ImageLoader.loadWithGreyPlaceholder(prizeImageView, result.getImageUrl());
                termsTextView.setText(result.getTerms());
                // The presenter turns showClaimInfo on after a phone number is accepted; the claim
                // text then replaces the redeem-now and redeem-later actions, and the continue
                // action appears.
                if (resultViewModel.isShowClaimInfo()) {
                    claimInfoViewGroup.setVisibility(View.VISIBLE);
                    claimInfoTextView.setText(HtmlUtils.fromHtml(result.getClaimInfo()));
                    redeemNowViewGroup.setVisibility(View.GONE);
                    redeemLaterViewGroup.setVisibility(View.GONE);
                    continueUsingAllelixViewGroup.setVisibility(View.VISIBLE);
                } else {
                    claimInfoViewGroup.setVisibility(View.GONE);
                    redeemNowViewGroup.setVisibility(View.VISIBLE);
                    redeemLaterViewGroup.setVisibility(View.VISIBLE);
                    continueUsingAllelixViewGroup.setVisibility(View.GONE);
                }
            }
        }
    }

    void onBackClick() {
        finish();
    }

    void onContinueClick() {
        finish();
    }


    void onGetMoreSpinsClick() {
        CustomTabsHelper.openSpinWin(this);
    }

    /**
     * The dialog reports back through onPhoneNumberSubmitted, which forwards the number to the
     * presenter.
     */
    void onRedeemClick() {
        PhoneInputDialog.newInstance().show(this);
    }

    void onRedeemLaterClick() {
        LetUsKnowDialog.newInstance().show(this);
    }

    @Override
    public void onNotInterestedInPrize() {
        finish();
    }
}
