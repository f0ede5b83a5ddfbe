/*
 * Submits a listing with one photo to ApiClient, either without a position (submitPhotos) or after
 * first awaiting the device location (submitWithLocation). Both first fetch the user name from
 * UserRepository and use it as the auth argument. submitWithLocation hands the inner step to
 * SubmitWithLocationFunction, giving it this object, the location and its own arguments. submitAt
 * holds a compress-and-upload step that takes an explicit position and an auth already known. In
 * every upload path, ImageCompressor.clearCache is chained to run once the upload ends.
 */
package com.allelix.whatchubuy.e.f;

import android.net.Uri;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;

import java.util.Collections;
import java.util.List;

public class ListingCreator {
   ImageCompressor uploader;
   ApiClient store;
   UserRepository service;
   LocationProvider scheduler;

   ListingCreator(){
   }


   /**
    * Only the single photoUrl is compressed: compressAll gets a one-element list, and clearCache from
    * the same compressor is chained onto the submission.
    */
   public Completable submitPhotos(final String title, final long id, final String description, final String reference, final long template, final String defaultDate, final String contactValue, final String contactType, final Uri photoUrl) {
      return service.getName()
         .flatMapCompletable((String auth) -> {
               // Compression runs inside flatMapCompletable, so it happens when the name is
               // emitted after subscription, not when submitPhotos is called.
               List<java.io.File> photoPaths = uploader.compressAll(Collections.singletonList(photoUrl));
               return store.submitPhotos(
                  auth, title, id, description, reference, template, defaultDate, contactValue, contactType, photoPaths)
                  .doFinally(uploader::clearCache)
                  ;
         })
         .subscribeOn(io.reactivex.schedulers.Schedulers.io());
   }

   public Completable submitWithLocation(final String title, final String description, final LatLon preview
      , final String reference, final String template, final long id
      , final String defaultDate, final String contactValue, final String contactType, final Uri photoUrl) {
      // The location is awaited first. The name is requested only after a location is emitted, and
      // an error from getLocation skips the submission entirely.
      return scheduler.getLocation()
         .flatMapCompletable((LatLon location) -> {
               return service.getName()
                  .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                  .flatMapCompletable(new SubmitWithLocationFunction(ListingCreator.this, photoUrl, location, title, description, preview, reference, template, id, defaultDate, contactValue, contactType));
         });
   }

   /**
    * Unlike the other two methods, compressAll runs immediately when this is called, before the
    * Completable is built, so compression happens even if the result is never subscribed.
    */
   public CompletableSource submitAt(final Uri photoUrl, final LatLon pos, final String title, final String description, final LatLon locationTag
      , final String reference, final String value, final long id, final String template, final String defaultDate, final String contactType ,
       final String auth
   )
   {
         List<java.io.File> photoPaths = uploader.compressAll(Collections.singletonList(photoUrl));
         return store.submitLocationPhotos(
            auth
            , pos.getLat(), pos.getLon(),

            title, description, locationTag.getLat(), locationTag.getLon(),

            // additional submission params
            reference, value, id, template, defaultDate, contactType,

            // photos
            photoPaths
         )
            .doFinally(uploader::clearCache)
            ;
   }


}
