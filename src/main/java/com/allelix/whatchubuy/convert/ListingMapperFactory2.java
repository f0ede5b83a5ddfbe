/*
 * Dagger factory for ListingMapper2 that creates the mapper with its no-argument constructor and
 * then hands it each dependency through static ListingMapper2MembersInjector methods. Every get()
 * asks each provider again and returns a new instance.
 */
package com.allelix.whatchubuy.convert;

import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.items.ItemRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ListingMapperFactory2 implements Factory<ListingMapper2> {
  private final Provider<ImageUrlBuilder> imageUrlsProvider;
  private final Provider<ItemRepository> repositoryProvider;
  private final Provider<SearchMapper> converterProvider;

  public ListingMapperFactory2(Provider<ImageUrlBuilder> imageUrlsProvider, Provider<ItemRepository> repositoryProvider, Provider<SearchMapper> converterProvider) {  
    this.imageUrlsProvider = imageUrlsProvider;
    this.repositoryProvider = repositoryProvider;
    this.converterProvider = converterProvider;
  }

  public static ListingMapperFactory2 create(Provider<ImageUrlBuilder> imageUrlsProvider, Provider<ItemRepository> repositoryProvider, Provider<SearchMapper> converterProvider) {  
    return new ListingMapperFactory2(imageUrlsProvider, repositoryProvider, converterProvider);
  }

  @Override
  public ListingMapper2 get() {  
    // The dependencies are supplied after construction, so the instance is not ready for map()
    // until all three inject calls have run.
    ListingMapper2 instance = new ListingMapper2();
    ListingMapper2MembersInjector.injectCodec(instance, imageUrlsProvider.get());
    ListingMapper2MembersInjector.injectRepository(instance, repositoryProvider.get());
    ListingMapper2MembersInjector.injectConverter(instance, converterProvider.get());
    return instance;
  }
}
