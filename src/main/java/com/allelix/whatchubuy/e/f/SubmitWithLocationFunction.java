/*
 * Captures every argument of one submission except the auth token, so a stream that emits the
 * token can map it, for example through flatMapCompletable, into the upload Completable. apply
 * forwards all captured values and the token to ListingCreator.submitAt in a fixed order. The
 * fields are final, so applying the same instance to a new token repeats the same submission.
 */
package com.allelix.whatchubuy.e.f;

import android.net.Uri;

import com.allelix.whatchubuy.geo.LatLon;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Turns the user's auth token into ListingCreator.submitAt with the values of one
 * submitWithLocation call: location is where the user is, preview where the store is.
 */
final class SubmitWithLocationFunction implements Function<String, CompletableSource> {

    private final ListingCreator creator;
    private final Uri photoUrl;
    private final LatLon location;
    private final String title;
    private final String description;
    private final LatLon preview;
    private final String reference;
    private final String template;
    private final long id;
    private final String defaultDate;
    private final String contactValue;
    private final String contactType;

    SubmitWithLocationFunction(ListingCreator creator, Uri photoUrl, LatLon location, String title,
                               String description, LatLon preview, String reference,
                               String template, long id, String defaultDate, String contactValue,
                               String contactType) {
        this.creator = creator;
        this.photoUrl = photoUrl;
        this.location = location;
        this.title = title;
        this.description = description;
        this.preview = preview;
        this.reference = reference;
        this.template = template;
        this.id = id;
        this.defaultDate = defaultDate;
        this.contactValue = contactValue;
        this.contactType = contactType;
    }

    @Override
    public CompletableSource apply(String auth) {
        // The argument order must match submitAt's parameter list. location and preview share a
        // type, so swapping them would still compile but would send the user's position as the
        // store's.
        return creator.submitAt(photoUrl, location, title, description, preview, reference,
                template, id, defaultDate, contactValue, contactType, auth);
    }
}
