/*
 * Three-reel slot machine that plays a tick sound while spinning and a stop sound as each reel
 * lands, then calls the finish listener once all three have stopped. spin picks the stop index for
 * each reel (all zero for a win, random otherwise) and resets the stopped flags; spinReels then
 * starts the reels and installs end callbacks, and the last reel to end triggers finishSpin.
 * onSpinClick either hands the tap to a StartSpinClickListener or spins directly with the stored
 * win flag.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.allelix.whatchubuy.R;

import java.util.Random;

public class SlotMachine extends RelativeLayout {

    Button spinButton;

    ProgressBar progressBar;

    ViewGroup slotsViewGroup;

    ViewFlipper flipperSlotStart;

    ViewFlipper flipperSlotMiddle;

    ViewFlipper flipperSlotEnd;

    BulbsView bulbs;

    private MediaPlayer stopPlayer;
    private MediaPlayer tickPlayer;
    private Random random = new Random();
    private SpinFinishListener spinFinishListener;
    private StartSpinClickListener startSpinListener;
    private SlotSpinner startReel;
    private SlotSpinner middleReel;
    private SlotSpinner endReel;
    private boolean win;
    private int startStop;
    private int middleStop;
    private int endStop;
    /**
     * Per-spin flags cleared in spin before the reels start; each end callback sets its own flag
     * and checks the other two.
     */
    private boolean startStopped;
    private boolean middleStopped;
    private boolean endStopped;

    protected SlotMachine() {
        super(null);
    }

    private void playStopSound() {
        // Any previous stop player is released first, so overlapping reel stops restart the sound
        // instead of stacking players.
        releaseStopSound();
        stopPlayer = MediaPlayer.create(getContext(), R.raw.sound_stop);
        stopPlayer.start();
    }

    private void releaseStopSound() {
        if (stopPlayer == null) {
            return;
        }
        stopPlayer.stop();
        stopPlayer.release();
        stopPlayer = null;
    }

    private void releaseTickSound() {
        if (tickPlayer == null) {
            return;
        }
        tickPlayer.stop();
        tickPlayer.release();
        tickPlayer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseStopSound();
        releaseTickSound();
    }

    private void randomizeStops() {
        // nextInt(8) gives 0 to 7; because end differs from middle, a random spin can never show
        // three equal symbols.
        startStop = random.nextInt(8);
        middleStop = random.nextInt(8);
        endStop = random.nextInt(8);
        // the end reel always stops on a different symbol than the middle one
        while (endStop == middleStop) {
            endStop = random.nextInt(8);
        }
    }

    private void finishSpin() {
        // The button is re-enabled at once, while the finish listener is told 300 ms later through
        // this view's message queue.
        setSpinButtonEnabled(true);
        releaseTickSound();
        postDelayed(() -> {
            if (spinFinishListener != null) {
                spinFinishListener.onSpinFinished();
            }
        }, 300);
    }

    private void spinReels() {
        startReel.spin(2240, startStop, false);
        middleReel.spin(2400, middleStop, false);
        endReel.spin(2640, endStop, false);
        startReel.setOnSpinEndListener(() -> {
            startStopped = true;
            playStopSound();
            // Whichever reel ends last sees the other two flags set and runs finishSpin, so it
            // runs once per spin in whatever order the reels finish.
            if (middleStopped && endStopped) {
                finishSpin();
            }
        });
        middleReel.setOnSpinEndListener(() -> {
            middleStopped = true;
            playStopSound();
            if (startStopped && endStopped) {
                finishSpin();
            }
        });
        endReel.setOnSpinEndListener(() -> {
            endStopped = true;
            playStopSound();
            if (startStopped && middleStopped) {
                finishSpin();
            }
        });
    }

    public void spin(boolean win) {
        setLoading(false);
        if (win) {
            startStop = 0;
            middleStop = 0;
            endStop = 0;
        } else {
            randomizeStops();
        }
        setSpinButtonEnabled(false);
        startStopped = false;
        middleStopped = false;
        endStopped = false;
        // A new tick player is created for each spin; finishSpin and detach release it.
        tickPlayer = MediaPlayer.create(getContext(), R.raw.sound_tick);
        tickPlayer.start();
        spinReels();
    }

    /**
     * With a start listener set, the tap is only forwarded and no spin starts here; otherwise spin
     * runs with the flag from setWin.
     */
    public void onSpinClick() {
        if (startSpinListener != null) {
            startSpinListener.onStartSpinClick();
        } else {
            spin(win);
        }
    }

    public void setOnSpinFinishListener(SpinFinishListener spinFinishListener) {
        this.spinFinishListener = spinFinishListener;
    }

    public void setOnStartSpinClickListener(StartSpinClickListener listener) {
        startSpinListener = listener;
    }

    public void setWin(boolean win) {
        this.win = win;
    }

    public void setLoading(boolean isLoading) {
        progressBar.setVisibility(isLoading ? VISIBLE : GONE);
        spinButton.setVisibility(isLoading ? GONE : VISIBLE);
    }

    /**
     * Selected is the inverse of clickable, so the button is marked selected while a spin is
     * running.
     */
    private void setSpinButtonEnabled(boolean enabled) {
        spinButton.setClickable(enabled);
        spinButton.setSelected(!enabled);
    }


    public interface SpinFinishListener {
        void onSpinFinished();
    }

    public interface StartSpinClickListener {
        void onStartSpinClick();
    }


}
