/*
 * Fetches results for a given year and month near the location from LocationProvider. It takes
 * that location, then a name from UserRepository, and sends both to ApiClient.fetchSearchResults
 * with the stored calendar time and the tag ids joined by commas. CategoryMapper.toCategories maps
 * the reply. The calendar field is the only state; it is set at construction and replaced by
 * refreshCalendar.
 */
package com.allelix.whatchubuy.e.f;

import android.text.TextUtils;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.convert.CategoryMapper;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.image2.Notification2;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;

public class CalendarRepository {
    /**
     * Time sent with each request; it holds the moment of construction or of the last
     * refreshCalendar call, not the moment of the request.
     */
    private Calendar calendar = Calendar.getInstance();
    ApiClient apiService;
    UserRepository userSession;
    LocationProvider repository;
    CategoryMapper clock;

    CalendarRepository() { }

    public void refreshCalendar() {
        calendar = Calendar.getInstance();
    }

    public Single<List<Notification2>> loadCalendar(int year, int month, Iterable<Integer> tagIds) {
        // subscribeOn wraps only the inner chain, so getLocation is subscribed on the caller's
        // thread and the name lookup and request on an io thread.
        return repository.getLocation()
                .flatMap(latLon -> userSession.getNameOrEmpty()
                        .flatMap(token -> {
                            // For tag ids [3, 7] this yields "3,7".
                            String tags = TextUtils.join(",", tagIds);
                            // The calendar field is read when the name arrives, not when
                            // loadCalendar is called, so a refreshCalendar in between changes the
                            // time sent.
                            return apiService.fetchSearchResults(token, latLon.getLat(), latLon.getLon(), DateFormatter.formatUtc(calendar), year, month, tags);
                        })
                        .map(clock::toCategories)
                        .subscribeOn(Schedulers.io()));
    }
}
