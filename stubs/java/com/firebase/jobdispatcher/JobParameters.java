// Stand-in for firebase-jobdispatcher's JobParameters (com.firebase.jobdispatcher): not served by any
// registry; what a JobService is told about the job it runs.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
