/*
 * Dagger factory that produces ClearRecentSearchesUseCase instances by constructor injection,
 * unlike the field-injected repositories. get() takes one value from each of its four providers
 * and passes them by position, so the argument order must match the use case constructor: recent
 * searches store, selected groups, preferences, then the chat connector. A new use case is built
 * on every call.
 */
package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.storage.AllelixPreferences;
import com.allelix.whatchubuy.storage.RecentSearchesStore;
import com.allelix.whatchubuy.storage.SelectedGroups;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<ClearRecentSearchesUseCase> {
  private final Provider<RecentSearchesStore> recentSearchesStoreProvider;

  /**
   * Holds the SelectedGroups provider, whose value is the use case's second argument.
   */
  private final Provider<SelectedGroups> selectedCategoriesStoreProvider;

  private final Provider<AllelixPreferences> propertiesStoreProvider;

  private final Provider<SendBirdConnector> chatManagerProvider;

  public ServiceFactory(Provider<RecentSearchesStore> recentSearchesStoreProvider,
      Provider<SelectedGroups> selectedCategoriesStoreProvider,
      Provider<AllelixPreferences> propertiesStoreProvider,
      Provider<SendBirdConnector> chatManagerProvider) {
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.selectedCategoriesStoreProvider = selectedCategoriesStoreProvider;
    this.propertiesStoreProvider = propertiesStoreProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static ServiceFactory create(Provider<RecentSearchesStore> recentSearchesStoreProvider,
      Provider<SelectedGroups> selectedCategoriesStoreProvider,
      Provider<AllelixPreferences> propertiesStoreProvider,
      Provider<SendBirdConnector> chatManagerProvider) {
    return new ServiceFactory(recentSearchesStoreProvider, selectedCategoriesStoreProvider, propertiesStoreProvider, chatManagerProvider);
  }

  @Override
  public ClearRecentSearchesUseCase get() {
    return new ClearRecentSearchesUseCase(recentSearchesStoreProvider.get(), selectedCategoriesStoreProvider.get(), propertiesStoreProvider.get(), chatManagerProvider.get());
  }
}
