package com.allelix.whatchubuy.auth;

import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.data.storage.AppPreferences;
import com.allelix.whatchubuy.storage.RecentSearchesStore;
import com.allelix.whatchubuy.storage.SelectedGroups;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds a ClearRecentSearchesUseCase; every get() queries all four providers and returns a new
 * instance.
 */
public final class ServiceFactory implements c_2<ClearRecentSearchesUseCase> {
  private final a_2<RecentSearchesStore> recentSearchesStoreProvider;

  private final a_2<SelectedGroups> selectedCategoriesStoreProvider;

  private final a_2<AppPreferences> propertiesStoreProvider;

  private final a_2<SendBirdConnector> chatManagerProvider;

  /**
   * create() forwards to this constructor with the same parameter order.
   */
  public ServiceFactory(a_2<RecentSearchesStore> recentSearchesStoreProvider,
      a_2<SelectedGroups> selectedCategoriesStoreProvider,
      a_2<AppPreferences> propertiesStoreProvider,
      a_2<SendBirdConnector> chatManagerProvider) {
    this.recentSearchesStoreProvider = recentSearchesStoreProvider;
    this.selectedCategoriesStoreProvider = selectedCategoriesStoreProvider;
    this.propertiesStoreProvider = propertiesStoreProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  public static ServiceFactory create(a_2<RecentSearchesStore> recentSearchesStoreProvider,
      a_2<SelectedGroups> selectedCategoriesStoreProvider,
      a_2<AppPreferences> propertiesStoreProvider,
      a_2<SendBirdConnector> chatManagerProvider) {
    return new ServiceFactory(recentSearchesStoreProvider, selectedCategoriesStoreProvider, propertiesStoreProvider, chatManagerProvider);
  }

  @Override
  public ClearRecentSearchesUseCase get() {
    // Providers are read left to right in field order: recent searches, selected groups,
    // preferences, then chatManagerProvider.
    return new ClearRecentSearchesUseCase(recentSearchesStoreProvider.get(), selectedCategoriesStoreProvider.get(), propertiesStoreProvider.get(), chatManagerProvider.get());
  }
}
