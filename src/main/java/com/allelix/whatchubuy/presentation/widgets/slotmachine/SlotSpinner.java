/*
 * Spins one ViewFlipper like a slot machine reel by stepping it one child at a time on a Handler
 * loop. spin seeds a speed (offset) and a target index, then calls tick. Each tick runs advance,
 * which derives the tick length from the speed and lowers the speed, then setupAnimations, which
 * builds slide animations of that length and flips to the next child, and finally reposts itself
 * after that length. Once ticks reach 500 ms and the target comes up, one last 600 ms bouncing
 * tick runs and the end listener fires. cancel stops the loop without calling the listener.
 */
package com.allelix.whatchubuy.presentation.widgets.slotmachine;

import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

/**
 * Animates a ViewFlipper like a slot machine reel.
 */
class SlotSpinner {

    private ViewFlipper flipper;

    /**
     * spinning makes spin ignore overlapping requests. slowing makes tick post the finish step
     * instead of another tick, and it selects the bounce interpolator.
     */
    private boolean spinning = false;
    private boolean reverse;
    private boolean slowing = false;

    // Length of each "tick" of the spin
    private int duration;

    // Number of ticks so far
    private int spinCount;

    // Speed of the spin
    // This is used to determine the length of each tick
    private int offset;

    // How much the speed drops with each tick
    private int step;

    // The child to stop on when we've slowed down
    private int targetChild;

    /**
     * Used instead of the flipper's own count to wrap indices between the first and last child.
     */
    private int childCount;

    /**
     * These are held as fields so cancel can remove exactly these instances from the handler
     * queue.
     */
    private Runnable tickRunnable;
    private Runnable finishRunnable;

    // Interpolators control the rate of the spin
    private Interpolator anticipateInterpolator = new AnticipateInterpolator();
    private Interpolator linearInterpolator = new LinearInterpolator();
    private Interpolator bounceInterpolator = new BounceInterpolator();

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the spinner, so
     * the spinner must be created on a thread that has one.
     */
    private Handler handler = new Handler();

    interface SpinEndListener {
        void onEnd();
    }

    private SpinEndListener listener;

    SlotSpinner(ViewFlipper flipper, int childCount) {
        tickRunnable = () -> tick();
        finishRunnable = () -> onSpinFinished();

        this.flipper = flipper;
        this.childCount = childCount;
    }

    private void setupAnimations() {
        flipper.clearAnimation();
        flipper.setInAnimation(createInAnimation());
        flipper.setOutAnimation(createOutAnimation());
        showNextChild();
    }

    /**
     * Tick length falls as speed rises: an offset of 920 gives 100000 / 920 = 108 ms, and 200
     * gives 500 ms. Zero speed and the first tick both use 1000 ms.
     */
    private void computeDuration() {
        if (offset != 0) {
            duration = Math.abs(100000 / offset);
        } else {
            duration = 1000;
        }
        if (spinCount == 0) {
            duration = 1000;
        }
    }

    /**
     * Until ticks reach 500 ms, the speed keeps dropping by step. After that the speed holds, and
     * each tick only checks whether the child before the displayed one (index 0 wraps to
     * childCount - 1) is the target. In a forward spin that is the child showNextChild shows next,
     * so the final bounce lands on the target.
     */
    private void advance() {
        computeDuration();
        if (!shouldSlowDown()) {
            reduceOffset();
        } else {
            int previousChild = flipper.getDisplayedChild() - 1;
            previousChild = (previousChild < 0) ?
                    childCount - 1 : previousChild;
            if (targetChild == previousChild) {
                enableSlowdown();
            }
        }
    }

    private Animation createInAnimation() {
        Animation inAnim;
        if (!reverse) {
            // Offsets are fractions of the parent's height. With a positive speed the incoming
            // child slides down from one parent height above into place, and with a negative speed
            // it slides up from below. reverse swaps the start and end points.
            inAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, offset < 0 ? 1.0f : -1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
        } else {
            inAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, offset < 0 ? 1.0f : -1.0f);
        }

        inAnim.setInterpolator(currentInterpolator());
        inAnim.setDuration(duration);

        return inAnim;
    }

    private Animation createOutAnimation() {
        Animation outAnim;
        if (!reverse) {
            // The outgoing child mirrors the incoming one and leaves toward the opposite edge, so
            // both children move in the same direction.
            outAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, offset < 0 ? -1.0f : 1.0f);
        } else {
            outAnim = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, offset < 0 ? -1.0f : 1.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f);
        }
        outAnim.setInterpolator(currentInterpolator());
        outAnim.setDuration(duration);
        return outAnim;
    }

    /**
     * Moves the speed toward zero by step whatever its sign: for example, 1000 becomes 920 and
     * -1000 becomes -920.
     */
    private void reduceOffset() {
        if (offset > 0) {
            offset -= step;
        } else {
            offset += step;
        }
    }

    /**
     * Anticipate gives the first tick a wind-up, bounce settles the final tick, and linear is used
     * in between.
     */
    private Interpolator currentInterpolator() {
        if (spinCount == 0) {
            return anticipateInterpolator;
        }
        Interpolator interpolator;
        if (slowing) {
            interpolator = bounceInterpolator;
        } else {
            interpolator = linearInterpolator;
        }
        return interpolator;
    }

    /**
     * A forward spin walks indices downward and a reverse spin walks upward, wrapping at both
     * ends.
     */
    private void showNextChild() {
        int lastChildIndex = childCount - 1;
        if (!reverse) {
            if (flipper.getDisplayedChild() == 0) {
                flipper.setDisplayedChild(lastChildIndex);
            } else {
                flipper.showPrevious();
            }
        } else {
            if (flipper.getDisplayedChild() == lastChildIndex) {
                flipper.setDisplayedChild(0);
            } else {
                flipper.showNext();
            }
        }
    }

    private void onSpinFinished() {
        spinning = false;
        if (listener != null) {
            listener.onEnd();
        }
    }

    /**
     * spinCount is incremented only after the animations are built, so the first tick still sees
     * zero and gets the 1000 ms anticipate animation.
     */
    private void tick() {
        advance();
        setupAnimations();
        spinCount++;
        if (!slowing) {
            handler.postDelayed(tickRunnable, duration);
        } else {
            handler.postDelayed(finishRunnable, duration);
        }
    }

    /**
     * With step 80 and an initial speed of 1000, the speed reaches 200 on the eleventh tick. That
     * tick's 500 ms length is the first to make this true, and the speed then stays at 200.
     */
    private boolean shouldSlowDown() {
        return spinCount != 0 && duration >= 500;
    }

    /**
     * The 600 ms set here overrides the computed tick length, both for the final animations and
     * for the delay before onSpinFinished.
     */
    private void enableSlowdown() {
        slowing = true;
        duration = 600;
    }

    void setOnSpinEndListener(SpinEndListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the spinning process until the slot reel rests at the given child index.
     */
    public void spin(int initialSpeed, int targetChildIndex, boolean reverse) {
        // A spin already in progress ignores new requests, including their target index. Only
        // onSpinFinished or cancel clears the flag.
        if (spinning) {
            return;
        }

        this.reverse = reverse;
        offset = initialSpeed;
        spinning = true;
        slowing = false;
        step = 80;
        targetChild = targetChildIndex;
        spinCount = 0;

        // The first tick runs synchronously on the caller's thread; later ticks run from the
        // handler.
        tick();
    }

    void cancel() {
        spinning = false;
        // Removing both runnables stops the spin whether it is in the steady loop or in the final
        // bounce; the end listener is not called.
        handler.removeCallbacks(tickRunnable);
        handler.removeCallbacks(finishRunnable);
    }
}
