// Stand-in for firebase-jobdispatcher's RetryStrategy (com.firebase.jobdispatcher): not served by any
// registry; the back-off a job names (the in-process driver does not retry jobs).
package com.firebase.jobdispatcher;

public final class RetryStrategy {
    public static final RetryStrategy DEFAULT_EXPONENTIAL = new RetryStrategy();

    private RetryStrategy() {
    }
}
