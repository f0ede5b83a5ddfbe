/*
 * Runs one CountdownTimer on its own thread. It calls onStart, then sleeps in interval steps,
 * calling onTick while below the duration and onTimeout once the duration is reached. It ends with
 * onCancel or onFinish.
 */
package com.sendbird.android;

class TimerThread extends Thread {
    final CountdownTimer owner;

    TimerThread(CountdownTimer owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.listener != null) {
            owner.listener.onStart();
        }

        boolean finished;
        int elapsedTime;
        do {
            try {
                elapsedTime = 0;
                // With a duration of 1000 and an interval of 300, ticks come at 300, 600 and 900,
                // and onTimeout comes at 1200, because the check is elapsed < duration.
                do {
                    Thread.sleep(owner.interval);

                    elapsedTime += owner.interval;
                    if (elapsedTime < owner.duration) {
                        if (owner.listener != null) {
                            owner.listener.onTick(owner.duration, elapsedTime);
                        }
                    } else {
                        if (owner.listener != null) {
                            owner.listener.onTimeout();
                        }
                    }
                } while (elapsedTime < owner.duration);

                // A repeating timer restarts elapsed at zero; only an interrupt ends it.
                if (!owner.repeating) {
                    break;
                }
            } catch (InterruptedException e) {
                break;
            }
        } while (true);

        if (owner.listener != null) {
            // After a plain stop() the flag is still false, so onFinish runs instead of onCancel.
            if (owner.cancelled) {
                owner.listener.onCancel();
            } else {
                owner.listener.onFinish();
            }
        }
    }
}
