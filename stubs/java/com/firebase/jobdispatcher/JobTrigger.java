// Stand-in for firebase-jobdispatcher's JobTrigger (com.firebase.jobdispatcher): not served by any
// registry; when a job may run.
package com.firebase.jobdispatcher;

public abstract class JobTrigger {
    JobTrigger() {
    }

    /** Runs the job windowStart seconds from scheduling, at the start of its window. */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;

        ExecutionWindowTrigger(int windowStart) {
            this.windowStart = windowStart;
        }

        public int getWindowStart() {
            return windowStart;
        }
    }
}
