// Stand-in for firebase-jobdispatcher's GooglePlayDriver (com.firebase.jobdispatcher): not served by any
// registry; a small in-process scheduler: at the start of the job's window it starts the job's
// JobService with an execute intent, and a recurring job is started again every window start.
package com.firebase.jobdispatcher;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class GooglePlayDriver implements Driver {
    private static final Map<String, Scheduled> SCHEDULED = new HashMap<>();

    private final Context context;

    public GooglePlayDriver(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public int schedule(final Job job) {
        // The library's driver hands jobs to Google Play services; this stub keeps them only in
        // memory, so they are lost when the process ends.
        synchronized (SCHEDULED) {
            Scheduled current = SCHEDULED.get(job.getTag());
            if (current != null) {
                if (!job.shouldReplaceCurrent()) {
                    return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
                }
                current.handler.removeCallbacks(current.run);
            }
            final Handler handler = new Handler(Looper.getMainLooper());
            // The job runs exactly at the start of its window, while the library may run it at any
            // point in the window.
            final long delayMs = windowStartSeconds(job) * 1000L;
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(context, job.getServiceClass())
                            .setAction(JobService.ACTION_EXECUTE);
                    context.startService(intent);
                    synchronized (SCHEDULED) {
                        if (job.isRecurring()) {
                            handler.postDelayed(this, Math.max(delayMs, 1000L));
                        } else {
                            SCHEDULED.remove(job.getTag());
                        }
                    }
                }
            };
            SCHEDULED.put(job.getTag(), new Scheduled(handler, run));
            handler.postDelayed(run, delayMs);
        }
        return FirebaseJobDispatcher.SCHEDULE_RESULT_SUCCESS;
    }

    private static final class Scheduled {
        final Handler handler;
        final Runnable run;

        Scheduled(Handler handler, Runnable run) {
            this.handler = handler;
            this.run = run;
        }
    }

    private static int windowStartSeconds(Job job) {
        JobTrigger trigger = job.getTrigger();
        if (trigger instanceof JobTrigger.ExecutionWindowTrigger) {
            return ((JobTrigger.ExecutionWindowTrigger) trigger).getWindowStart();
        }
        return 0;
    }
}
