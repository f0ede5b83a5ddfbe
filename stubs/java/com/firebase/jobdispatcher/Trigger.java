// Stand-in for firebase-jobdispatcher's Trigger (com.firebase.jobdispatcher): not served by any registry.
package com.firebase.jobdispatcher;

public final class Trigger {
    private Trigger() {
    }

    public static JobTrigger.ExecutionWindowTrigger executionWindow(int windowStart, int windowEnd) {
        if (windowStart < 0 || windowEnd < windowStart) {
            throw new IllegalArgumentException("Window start must be >= 0 and not after window end");
        }
        return new JobTrigger.ExecutionWindowTrigger(windowStart);
    }
}
