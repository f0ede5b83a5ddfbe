package com.allelix.whatchubuy.presentation.screens.win;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.ImageView;
import android.widget.TextView;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.helpers.HtmlUtils;
import com.allelix.whatchubuy.image2.Event;
import com.allelix.whatchubuy.presentation.base.BaseActivity;
import com.allelix.whatchubuy.presentation.glide.ImageLoader;

import java.util.List;

/**
 * Shown after a winning slot machine spin: plays the win sound and shows the prize won, with how
 * to claim it. Continue closes the screen.
 */
public class WinActivity extends BaseActivity {

    private static final String RESULT = "RESULT";

    ImageView prizeImageView;
    TextView prizeTextView;
    TextView sponsorTextView;
    TextView descriptionTextView;
    TextView claimInfoTextView;

    private MediaPlayer mediaPlayer;

    /**
     * The spin result comes from DetailMapper.toDetail: title is the prize title, location its
     * description, tags its image urls, url its sponsor and imageUrl its claim information.
     */
    public static void start(Context context, Event result) {
        Intent intent = new Intent(context, WinActivity.class);
        intent.putExtra(RESULT, result);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_win;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPrize(getIntent().getParcelableExtra(RESULT));

        mediaPlayer = MediaPlayer.create(this, R.raw.sound_win);
        mediaPlayer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    void onContinueClick() {
        finish();
    }

    private void showPrize(Event result) {
        if (result == null) {
            return;
        }
        prizeTextView.setText(result.getTitle());
        descriptionTextView.setText(result.getLocation());
        sponsorTextView.setText(result.getUrl());

        List<String> images = result.getTags();
        if (images != null && !images.isEmpty()) {
            ImageLoader.loadWithGreyPlaceholder(prizeImageView, images.get(0));
        }

        if (result.getImageUrl() != null) {
            claimInfoTextView.setText(HtmlUtils.fromHtml(result.getImageUrl()));
            claimInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
