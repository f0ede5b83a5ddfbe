package com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map;

import com.allelix.whatchubuy.helpers.ErrorClassifier;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.location.provider.LocationProvider;
import com.allelix.whatchubuy.domain.interactors.geocoder.AddressGeocoder;
import com.allelix.whatchubuy.presentation.screens.huntersubmit.fragments.map.viewmodel.MapStoreViewModel;

import e.b.b.b_2;
import e.b.c.f_2;
import e.b.j.a_2;

public class MapStorePresenterImpl implements MapStorePresenter {

    /**
     * Seeded with MapStoreViewModel.empty() on first attach, before setLocation or confirm read
     * from it.
     */
    private final a_2<MapStoreViewModel> addressSubject = a_2.m();

    AddressGeocoder geocoder;

    LocationProvider locationRepository;

    private final e.b.b.a_2 disposables = new e.b.b.a_2();

    private MapStoreView view;

    private LatLon location;

    /**
     * Outlives detach, so the position request and the empty seed happen once per presenter.
     */
    private boolean firstAttach = true;

    MapStorePresenterImpl() {}

    private void subscribeAddress() {

        b_2 subscription = addressSubject.b().a(e.b.a.b.b_2.a()).c((f_2<MapStoreViewModel>) view::showAddress);
        disposables.b(subscription);
    }

    @Override
    public void setLocation(LatLon coordinates) {

        location = coordinates;

        // The previous address is cleared first, so it is neither shown nor confirmed while the
        // new lookup runs.
        addressSubject.b(addressSubject.n().clearAddress());
        b_2 subscription = geocoder.fetchAddressFor(coordinates).e(address ->

                addressSubject.n().withAddress(address)

        ).d((f_2<MapStoreViewModel>) addressSubject::b);

        disposables.b(subscription);
    }

    @Override
    public void confirm() {

        // Ignores clicks arriving while no view is attached.
        if (view == null) {
            return;
        }

        // location stays null until the map reports a position through setLocation.
        if (location == null) {
            view.showLocationError();
            return;
        }

        String address = addressSubject.n().getAddress();
        // getAddress() must not return null here; an empty string means no address is known yet.
        if (address.length() == 0) {
            view.showAddressError();
            return;
        }

        view.confirmLocation(location, address);
    }

    @Override
    public void attach(MapStoreView view) {

        this.view = view;

        // Resubscribed on every attach because detach disposes all subscriptions.
        subscribeAddress();

        // The current position is requested only on the first attach.
        if (firstAttach) {

            addressSubject.b(MapStoreViewModel.empty());

            b_2 subscription = locationRepository.getLocation().a((f_2<LatLon>) location -> {

                        // view here is the attach parameter, which shadows the field, so detach
                        // clearing the field does not change it.
                        if(view != null){

                            view.showLocation(location);
                        }

                    },
                    ErrorClassifier::classifyError);

            disposables.b(subscription);
        }

        firstAttach = false;
    }

    @Override
    public void detach() {

        disposables.c();
        view = null;
    }
}
