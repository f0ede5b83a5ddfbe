package com.allelix.whatchubuy.e.f;

import android.net.Uri;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image.ImageCompressor;
import com.allelix.whatchubuy.location.provider.LocationProvider;

import e.b.b_2;
import e.b.f_2;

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
    * Only the single photoUrl is compressed: compressAll gets a one-element list, and cleanUp from
    * the same compressor is chained onto the submission.
    */
   public b_2 submitPhotos(final String title, final long id, final String description, final String reference, final long template, final String defaultDate, final String contactValue, final String contactType, final Uri photoUrl) {
      return service.getName()
         .b((String auth) -> {
               List<Uri> photoPaths = uploader.compressAll(Collections.singletonList(photoUrl));
               return store.submitPhotos(
                  auth, title, id, description, reference, template, defaultDate, contactValue, contactType, photoPaths)
                  .b(uploader::cleanUp)
                  ;
         })
         .b(e.b.i.b_2.b());
   }

   /**
    * Parameter order differs from submitPhotos: here template is a String and comes before id, so
    * calls cannot be copied between the two.
    */
   public b_2 submitWithLocation(final String title, final String description, final LatLon preview
      , final String reference, final String template, final long id
      , final String defaultDate, final String contactValue, final String contactType, final Uri photoUrl) {
      return scheduler.getLocation()
         .b((LatLon location) -> {
               return service.getName()
                  .b(e.b.i.b_2.b())
                  .b(new SubmitWithLocationFunction(ListingCreator.this, photoUrl, location, title, description, preview, reference, template, id, defaultDate, contactValue, contactType));
         });
   }

   public f_2 submitAt(final Uri photoUrl, final LatLon pos, final String title, final String description, final LatLon locationTag
      , final String reference, final String value, final long id, final String template, final String defaultDate, final String contactType ,
       final String auth
   )
   {
         // compressAll runs as soon as submitAt is called, before the returned value is used. pos
         // and locationTag must be non-null because their coordinates are read here.
         List<Uri> photoPaths = uploader.compressAll(Collections.singletonList(photoUrl));
         return store.submitLocationPhotos(
            auth
            , pos.getLat(), pos.getLon(),

            title, description, locationTag.getLat(), locationTag.getLon(),

            // additional submission params
            reference, value, id, template, defaultDate, contactType,

            // photos
            photoPaths
         )
            .b(uploader::cleanUp)
            ;
   }


}
