/*
 * Tracks the position chosen on the map and geocodes each new position into an address. The newest
 * MapStoreViewModel is held in a BehaviorSubject and pushed to the attached view. attach has to
 * run before setLocation or confirm, because it seeds the subject and, on first attach only, moves
 * the map to the device location. detach disposes all work but keeps the location and address, so
 * a later attach picks up the same state.
 */
package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel.MapStoreViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

public class MapStorePresenterImpl implements MapStorePresenter {

    /**
     * The subject holds the current address view model and replays it to every new subscriber. It
     * stays empty until the first attach seeds it.
     */
    private final BehaviorSubject<MapStoreViewModel> addressSubject = BehaviorSubject.create();

    AddressGeocoder geocoder;

    LocationProvider locationRepository;

    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

    private MapStoreView view;

    /**
     * Holds the latest camera centre and doubles as the marker that decides which geocoder result
     * is still current.
     */
    private LatLon location;

    /**
     * Ensures only the first attach seeds the subject and asks for the device location.
     */
    private boolean firstAttach = true;

    MapStorePresenterImpl() {}

    private void subscribeAddress() {

        // distinctUntilChanged skips values equal to the last one shown, and each update reaches
        // showAddress on the Android main thread.
        Disposable subscription = addressSubject.distinctUntilChanged().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(view::showAddress);
        disposables.add(subscription);
    }

    @Override
    public void setLocation(LatLon coordinates) {

        location = coordinates;

        // The address is cleared as soon as the map moves, so a confirm during the lookup sees the
        // cleared value instead of the old spot's address.
        addressSubject.onNext(addressSubject.getValue().clearAddress());
        // The reference comparison drops stale lookups. For example, after setLocation(A) and then
        // setLocation(B), A's result arrives while location is B and is discarded.
        Disposable subscription = geocoder.fetchAddressFor(coordinates).filter(address -> coordinates == location).map(address ->

                addressSubject.getValue().withAddress(address)

        ).subscribe(addressSubject::onNext);

        // The subscription is disposed on detach, and any lookup still pending then is abandoned.
        disposables.add(subscription);
    }

    @Override
    public void confirm() {

        // Without an attached view there is nowhere to report, so the call is ignored.
        if (view == null) {
            return;
        }

        // The location stays null until the camera has come to rest at least once.
        if (location == null) {
            view.showLocationError();
            return;
        }

        String address = addressSubject.getValue().getAddress();
        // If the latest lookup has not returned yet or returned nothing, the user gets an error
        // instead of an empty address.
        if (address.length() == 0) {
            view.showAddressError();
            return;
        }

        view.confirmLocation(location, address);
    }

    @Override
    public void attach(MapStoreView view) {

        this.view = view;

        // This runs on every attach because detach clears the subscriptions. The BehaviorSubject
        // replays the last address immediately.
        subscribeAddress();

        // The current position is requested only on the first attach.
        if (firstAttach) {

            // Seeds the subject so the getValue calls in setLocation and confirm have a model to
            // work on.
            addressSubject.onNext(MapStoreViewModel.empty());

            Disposable subscription = locationRepository.getLocation().subscribe(location -> {

                        if(view != null){

                            view.showLocation(location);
                        }

                    },
                    ErrorClassifier::classifyError);

            // Later attaches skip this, so returning to the step keeps the position the user
            // chose.
            disposables.add(subscription);
        }

        firstAttach = false;
    }

    @Override
    public void detach() {

        // clear disposes current subscriptions but lets the container accept new ones on the next
        // attach, unlike dispose.
        disposables.clear();
        view = null;
    }
}
