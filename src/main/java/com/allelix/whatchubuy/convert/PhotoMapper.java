/*
 * Converts image locations into Location2 entries in input order, each with its title, a location
 * image URL built from the image id, and its latitude and longitude as a LatLon.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.location.ImageLocation;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.location2.Location2;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoMapper {

  private final ImageUrlBuilder formatter;

  PhotoMapper(ImageUrlBuilder formatter) {
    this.formatter = formatter;
  }

  List<Location2> toPhotos(List<ImageLocation> apiLocations) {
    // Null and empty both give an empty list, so callers never receive null.
    if (apiLocations == null || apiLocations.isEmpty()) {
      return Collections.emptyList();
    }
    List<Location2> locations = new ArrayList<>(apiLocations.size());
    for (ImageLocation apiLocation : apiLocations) {
      Location2 location = Location2.create(apiLocation.getTitle(),
          formatter.buildUrl(apiLocation.getImageId(), ImageType.LOCATIONS, 2),
          new LatLon(apiLocation.getLat(), apiLocation.getLon()));
      locations.add(location);
    }
    return locations;
  }
}
