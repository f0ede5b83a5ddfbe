/*
 * Scheduled job that subscribes to pingApi.observeScreen, passes each emitted value to the push
 * handler and logs errors through Timber. Once the stream terminates, the job reports itself
 * finished without asking for a reschedule. onStopJob disposes the subscription and asks for no
 * retry.
 */
package com.allelix.whatchubuy.services.ping;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import dagger.android.AndroidInjection;

public class PingService extends JobService {
    SessionPresenter pingApi;
    SomebodyWonPushHandler pushes;

    private io.reactivex.disposables.Disposable subscription;

    @Override
    public boolean onStartJob(JobParameters job) {
        subscription = pingApi.observeScreen()
                .doAfterTerminate(() -> jobFinished(job, false))
                .subscribe(pushes::handle, timber.log.Timber::e);
        // true tells the dispatcher that work continues until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        if (this.subscription != null) {
            this.subscription.dispose();
            this.subscription = null;
        }

        return false;
    }

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate so the fields are set before any job starts.
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
