/*
 * Three-reel slot machine view built from its own layout: init inflates it, binds the views, wraps
 * each of the three ViewFlippers in an 8-symbol SlotSpinner, and shows a random symbol on each.
 * spin chooses stop indices, resets the stopped flags and starts the tick sound and the reels.
 * Each reel's end callback plays the stop sound, and the last one calls finishSpin, which
 * re-enables the button and notifies the finish listener. resetSpin cancels a spin in progress,
 * and setTryItVisible toggles a hint image and the slot group's top margin.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;

import com.allelix.whatchubuy.R;

import java.util.Random;

public class SlotMachine2 extends RelativeLayout {

    Button spinButton;

    ImageView tryItImageView;

    ViewGroup slotMachineViewGroup;

    ProgressBar progressBar;

    ViewGroup slotsViewGroup;

    ViewFlipper startFlipper;

    ViewFlipper middleFlipper;

    ViewFlipper endFlipper;

    BulbsView bulbs;

    private MediaPlayer stopPlayer;
    private MediaPlayer tickPlayer;
    private final Random random = new Random();
    private SpinFinishListener spinFinishListener;
    private StartSpinClickListener startSpinListener;

    private boolean win;
    private int startStop = 0;
    private int middleStop = 1;
    private int endStop = 2;
    private boolean startStopped;
    private boolean middleStopped;
    private boolean endStopped;

    private SlotSpinner startReel;
    private SlotSpinner middleReel;
    private SlotSpinner endReel;

    public SlotMachine2(Context context) {
        super(context);
        init();
    }

    public SlotMachine2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.layout_slot_machine2, this);
        // Binding must come before the SlotSpinners are built, since they wrap the bound flippers.
        ButterKnife.bind(this);
        this.startReel = new SlotSpinner(startFlipper, 8);
        this.middleReel = new SlotSpinner(middleFlipper, 8);
        this.endReel = new SlotSpinner(endFlipper, 8);
        // Only the initially displayed child is random; the stop indices keep their defaults until
        // spin runs.
        randomizeFlippers();
    }

    private void playStopSound() {
        // Releasing first keeps a single stop player alive, so reels landing close together each
        // restart the sound.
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

    private void randomizeStops() {
        // Each value is 0 to 7, matching the 8 symbols per reel; keeping end unlike middle rules
        // out three of a kind on a losing spin.
        startStop = random.nextInt(8);
        middleStop = random.nextInt(8);
        endStop = random.nextInt(8);
        // the end reel always stops on a different symbol than the middle one
        while (endStop == middleStop) {
            endStop = random.nextInt(8);
        }
    }

    private void randomizeFlippers() {
        startFlipper.setDisplayedChild(random.nextInt(8));
        middleFlipper.setDisplayedChild(random.nextInt(8));
        endFlipper.setDisplayedChild(random.nextInt(8));
    }

    private void finishSpin() {
        setSpinButtonEnabled(true);
        releaseTickSound();
        // Runs on this view's message queue 300 ms after the last reel stops; the button is
        // already clickable by then.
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
            // The last reel to end is the one that finds both other flags set, so finishSpin runs
            // once per spin.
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
        tickPlayer = MediaPlayer.create(getContext(), R.raw.sound_tick);
        tickPlayer.start();
        spinReels();
    }

    public void resetSpin() {
        // Stops all three reels and both sounds and re-enables the button; the stopped flags are
        // left as they are, and spin clears them on its next run.
        startReel.cancel();
        middleReel.cancel();
        endReel.cancel();
        releaseStopSound();
        releaseTickSound();
        setSpinButtonEnabled(true);
    }

    public void onSpinClick() {
        // With a start listener present, the tap is only forwarded; otherwise the spin result
        // comes from setWin.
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
        // INVISIBLE rather than GONE keeps the spin button's space reserved while the progress bar
        // shows.
        progressBar.setVisibility(isLoading ? VISIBLE : INVISIBLE);
        spinButton.setVisibility(isLoading ? INVISIBLE : VISIBLE);
    }

    private void setSpinButtonEnabled(boolean enabled) {
        // Selected is set opposite to clickable, so it marks the button as busy during a spin.
        spinButton.setClickable(enabled);
        spinButton.setSelected(!enabled);
    }

    public interface SpinFinishListener {
        void onSpinFinished();
    }

    public interface StartSpinClickListener {
        void onStartSpinClick();
    }

    public void setTryItVisible(boolean visible) {
        tryItImageView.setVisibility(visible ? VISIBLE : GONE);
        // The slot group's layout params are edited in place: the top margin becomes
        // margin_top_spin when the hint is shown and 0 when it is hidden.
        MarginLayoutParams layoutParams = (MarginLayoutParams) slotMachineViewGroup.getLayoutParams();
        if (visible) {
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.margin_top_spin);
        } else {
            layoutParams.topMargin = 0;
        }
    }

}
