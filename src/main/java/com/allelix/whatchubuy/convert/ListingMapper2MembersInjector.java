/*
 * Wires a ListingMapper2 by assigning its repository, converter and imageUrls fields, either all
 * at once through injectMembers from the three held providers or one at a time through the static
 * setters. Each setter only assigns a field, so the order of the setter calls does not change the
 * result.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ListingMapper2MembersInjector implements MembersInjector<ListingMapper2> {
  private final Provider<ItemRepository> repositoryProvider;
  private final Provider<SearchMapper> converterProvider;
  private final Provider<ImageUrlBuilder> imageUrlsProvider;

  public ListingMapper2MembersInjector(Provider<ItemRepository> repositoryProvider, Provider<SearchMapper> converterProvider, Provider<ImageUrlBuilder> imageUrlsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
    this.imageUrlsProvider = imageUrlsProvider;
  }

  @Override
  public void injectMembers(ListingMapper2 instance) {
    // Each provider is asked once per injectMembers call, so the instance takes whatever object
    // each provider returns at that moment.
    injectRepository(instance, repositoryProvider.get());
    injectConverter(instance, converterProvider.get());
    injectCodec(instance, imageUrlsProvider.get());
  }

  public static void injectRepository(ListingMapper2 instance, ItemRepository repository) {
    instance.repository = repository;
  }

  public static void injectConverter(ListingMapper2 instance, SearchMapper converter) {
    instance.converter = converter;
  }

  /**
   * Writes the imageUrls field; the setter is named injectCodec, and callers must use that name.
   */
  public static void injectCodec(ListingMapper2 instance, ImageUrlBuilder imageUrls) {
    instance.imageUrls = imageUrls;
  }
}
