// Stand-in for firebase-jobdispatcher's Driver (com.firebase.jobdispatcher): not served by any registry;
// the backend that FirebaseJobDispatcher hands jobs to.
package com.firebase.jobdispatcher;

public interface Driver {
    /** Returns FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS when the job was accepted. */
    int schedule(Job job);
}
