package com.allelix.whatchubuy.services.ping;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.allelix.whatchubuy.e.f.SessionPresenter;
import com.allelix.whatchubuy.services.pushes.handlers.SomebodyWonPushHandler;

import dagger.android.AndroidInjection;

public class PingService extends JobService {
    SessionPresenter pingApi;
    SomebodyWonPushHandler pushes;

    private e.b.b.b_2 subscription;

    @Override
    public boolean a(JobParameters job) {
        // The subscription is kept so that b can release it.
        subscription = pingApi.observeScreen()
                .a(pushes::handle, k.a.b_2::a);
        return false;
    }

    @Override
    public boolean b(JobParameters job) {
        // The null check and reset make b a no-op when a never ran or b already ran.
        if (this.subscription != null) {
            this.subscription.b();
            this.subscription = null;
        }

        return false;
    }

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate, so the fields are set before any job callback.
        AndroidInjection.inject(this);
        super.onCreate();
    }
}
