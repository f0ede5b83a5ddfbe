// Stand-in for a chat SDK part: not served by any registry; a looper thread whose handler runs the
// lifecycle observer's delayed checks.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

final class HandlerLooperThread extends Thread {
    private final LifecycleObserver observer;

    HandlerLooperThread(LifecycleObserver observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        Looper.prepare();
        observer.handler = new Handler(Looper.myLooper());
        Looper.loop();
    }
}
