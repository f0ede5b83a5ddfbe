/*
 * Loads one page of entries. It takes the UserRepository name, then calls ApiClient.fetchRange
 * with page and size, and NotificationMapper.toNotifications turns the reply into Identifiable
 * items.
 */
package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.NotificationMapper;
import com.allelix.whatchubuy.e.g.upload.Identifiable;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ScheduleRepository {
    UserRepository userSession;
    ApiClient apiService;
    NotificationMapper cache;

    ScheduleRepository() { }

    /**
     * With subscribeOn last, the whole chain, name lookup included, is subscribed on an io thread.
     */
    public Single<List<Identifiable>> loadSchedule(int page, int size) {
        return userSession.getName()
                .flatMap(token -> apiService.fetchRange(token, page, size))
                .map(cache::toNotifications)
                .subscribeOn(Schedulers.io());
    }
}
