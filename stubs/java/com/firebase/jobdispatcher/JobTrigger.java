// Stand-in for firebase-jobdispatcher's JobTrigger (com.firebase.jobdispatcher): not served by any
// registry; when a job may run.
package com.firebase.jobdispatcher;

public abstract class JobTrigger {
    JobTrigger() {
    }

    /** Runs the job between windowStart and windowEnd seconds from scheduling. */
    public static final class ExecutionWindowTrigger extends JobTrigger {
        private final int windowStart;
        private final int windowEnd;

        ExecutionWindowTrigger(int windowStart, int windowEnd) {
            this.windowStart = windowStart;
            this.windowEnd = windowEnd;
        }

        public int getWindowStart() {
            return windowStart;
        }

        public int getWindowEnd() {
            return windowEnd;
        }
    }
}
