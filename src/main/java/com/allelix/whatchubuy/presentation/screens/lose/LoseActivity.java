/*
 * Plays a one-shot loss sound while the lose screen is shown, and closes when the continue button
 * is tapped. The MediaPlayer is created and started in onCreate, then stopped and released in
 * onDestroy.
 */
package com.allelix.whatchubuy.presentation.screens.lose;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.allelix.whatchubuy.R;
import com.allelix.whatchubuy.presentation.base.BaseActivity;

public class LoseActivity extends BaseActivity {

    private MediaPlayer mediaPlayer;

    public static void start(Context context) {
        Intent intent = new Intent(context, LoseActivity.class);
        context.startActivity(intent);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_lose;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Releases any existing player first, so at most one player is held at a time.
        releasePlayer();
        mediaPlayer = MediaPlayer.create(this, R.raw.sound_lose);
        mediaPlayer.start();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        releasePlayer();
    }

    /**
     * Setting the field to null after release means a later call skips an already released player.
     */
    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    void onContinueClick() {
        finish();
    }
}
