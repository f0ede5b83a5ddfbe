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
        findViewById(R.id.button_continue).setOnClickListener(v -> finish());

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

    private void showPrize(Event result) {
        if (result == null) {
            return;
        }
        ((TextView) findViewById(R.id.text_prize)).setText(result.getTitle());
        ((TextView) findViewById(R.id.text_description)).setText(result.getLocation());
        ((TextView) findViewById(R.id.text_sponsor)).setText(result.getUrl());

        List<String> images = result.getTags();
        if (images != null && !images.isEmpty()) {
            ImageLoader.loadWithGreyPlaceholder((ImageView) findViewById(R.id.image_prize), images.get(0));
        }

        TextView claimInfoTextView = findViewById(R.id.text_claim_info);
        if (result.getImageUrl() != null) {
            claimInfoTextView.setText(HtmlUtils.fromHtml(result.getImageUrl()));
            claimInfoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
