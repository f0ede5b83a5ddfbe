/*
 * Turns one listing detail DTO into ItemDetails: title, description, image tags built from the
 * configured base URL, paired URL lists built from the same images, a converted rating, the
 * wishlist state via SearchMapper, and a single store entry derived from the same DTO. Its fields
 * are filled after construction by DetailMapperInjector, so toItem works only on instances
 * obtained through DetailMapperFactory2 or after injectMembers.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.AppConfig;
import com.allelix.whatchubuy.api.dto.search.ListingDetail;
import com.allelix.whatchubuy.io.ImageMapper;
import com.allelix.whatchubuy.mapping.scale.FloatScaler;
import com.allelix.whatchubuy.mapping.url.EndpointPaths;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.util.datetime.DateFormatter;
import com.allelix.whatchubuy.items.ItemRepository;
import com.allelix.whatchubuy.geo.LatLon;
import com.allelix.whatchubuy.image2.DateTime;
import com.allelix.whatchubuy.image2.ImagePair;
import com.allelix.whatchubuy.image2.Image;
import com.allelix.whatchubuy.image.store.ItemDetails;
import com.allelix.whatchubuy.image.store.ItemStore;
import com.allelix.whatchubuy.image.store.StoreType;
import com.allelix.whatchubuy.domain.convert.url.ImageType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailMapper2 {

  /**
   * Package-private and null until injected; formatter is used for the image pairs, settings for
   * the tag base URL, and view for the wishlist conversion.
   */
  SearchMapper view;
  ImageUrlBuilder formatter;
  ItemRepository localizer;
  AppConfig settings;

  DetailMapper2() {
  }

  private ItemStore toDetail(ListingDetail listingDetail) {

    String storeName = listingDetail.getStoreName();
    String location = listingDetail.getLocation();
    double storeLat = listingDetail.getLat();
    double storeLon = listingDetail.getLon();
    LatLon storeLocation = new LatLon(storeLat, storeLon);
    String contact = listingDetail.getContactInfo();
    String price = listingDetail.getPrice();
    DateTime lastUpdate = DateFormatter.parseUtc(listingDetail.getLastUpdated());
    Float travelTime = listingDetail.getDistance();
    // The scaled value is taken from the raw distance before the null default below, so that
    // default changes only the stored travelTime, not travelTimeScaled.
    int travelTimeScaled = FloatScaler.scale(travelTime);
    StoreType storeType = StoreTypes.fromName(listingDetail.getStoreType());
    String buyUrl = listingDetail.getUrl();
    if (travelTime == null) {
      travelTime = 0.0f;
    }

    // The id is fixed at 0L and the last argument is null for every store built here.
    return new ItemStore(0L, storeName, location, storeLocation, contact, price,
        lastUpdate, travelTime, travelTimeScaled, storeType, buyUrl, null);
  }

  public ItemDetails toItem(ListingDetail apiListing) {

    String title = apiListing.getTitle();
    String description = apiListing.getDescription();
    List<String> images = apiListing.getImages();
    List<Image> tags = toTags(images);
    // The same image names go through buildUrls twice with different third arguments, 4 and 0, and
    // createPairs joins the two URL lists.
    List<ImagePair> pairs = ImagePair.createPairs(
            formatter.buildUrls(images, ImageType.LISTINGS, 4),
            formatter.buildUrls(images, ImageType.LISTINGS, 0));

    // The store list always has exactly one entry, built by toDetail from this same DTO.
    return ItemDetails.create(title, description, tags, pairs,
        ImageMapper.toRating(apiListing.getRating()), apiListing.isCanRate(),
        view.toLocation(apiListing.getWishlist()),
        Collections.singletonList(toDetail(apiListing)));

  }

  private List<Image> toTags(List<String> result) {
    // A null image list yields an empty tag list; otherwise each entry becomes one Image in input
    // order.
    if (result == null) {
      return Collections.emptyList();
    }
    List<Image> tags = new ArrayList<>();
    for (String image : result) {
      Image tag = new Image(settings.getImageBaseUrl(), EndpointPaths.pathFor(ImageType.LISTINGS), image);
      tags.add(tag);
    }
    return tags;
  }
}
