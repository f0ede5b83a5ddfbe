/*
 * Drives a countdown on a fresh TimerThread, which reads duration, interval, repeating, cancelled
 * and listener from this object while it runs. start() interrupts any running thread before
 * launching a new one. cancel() sets the cancelled flag, so the ending thread reports onCancel
 * instead of onFinish.
 */
package com.sendbird.android;

class CountdownTimer {
    CountdownListener listener;
    boolean cancelled;
    private Thread timerThread;

    int duration;
    int interval;
    boolean repeating;

    public CountdownTimer(int duration) {
        // The default interval of 100 gives one step per 100 milliseconds, since TimerThread
        // sleeps that long per step.
        this(duration, 100);
    }

    public CountdownTimer(int duration, int interval) {
        this(duration, interval, false);
    }

    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        stop();

        timerThread = new TimerThread(this);
        timerThread.start();
    }

    /**
     * Only interrupts; the old thread still makes its own final onCancel or onFinish call.
     */
    public synchronized void stop() {
        if (timerThread != null) {
            timerThread.interrupt();
            timerThread = null;
        }
    }

    public CountdownTimer(int duration, int interval, boolean repeating) {
        this.duration = duration;
        this.interval = interval;
        this.repeating = repeating;
    }

    void setDuration(int duration) {
        this.duration = duration;
    }

    public synchronized void cancel() {
        // Set before stop so the interrupted thread sees it when it chooses onCancel; nothing here
        // resets it, so a later start() also ends with onCancel.
        cancelled = true;
        stop();
    }

    public interface CountdownListener {
        void onFinish();

        void onTick(int duration, int elapsedTime);

        void onStart();

        void onTimeout();

        void onCancel();
    }
}
