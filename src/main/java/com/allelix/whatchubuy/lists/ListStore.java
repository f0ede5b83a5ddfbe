/*
 * Wraps the trending-searches store. saveList writes a list and republishes the stored result to
 * observeList subscribers. getList reads the stored list on the io scheduler.
 */
package com.allelix.whatchubuy.lists;

import com.allelix.whatchubuy.storage.TrendingSearchesStore;

import io.reactivex.functions.Function;
import io.reactivex.CompletableSource;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class ListStore {

    private final TrendingSearchesStore remoteSource;
    /**
     * A serialized PublishSubject: observers get only lists saved after they subscribe, and no
     * earlier value is replayed.
     */
    private final Subject<List<String>> listSubject = PublishSubject.<List<String>>create().toSerialized();

    ListStore(TrendingSearchesStore remoteSource) {
        this.remoteSource = remoteSource;
    }

    public io.reactivex.Completable saveList(List<String> listItems) {
        return remoteSource.saveTrendingSearches(listItems).subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .doOnSuccess(listSubject::onNext).flatMapCompletable((Function<List<String>, CompletableSource>)
                    list -> io.reactivex.Completable.complete());
    }

    public Single<List<String>> getList() {
        return remoteSource.observeTrendingSearches().subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public Observable<List<String>> observeList() {
        return listSubject;
    }
}
