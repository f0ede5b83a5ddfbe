/*
 * Dagger factory for UserRepository using constructor injection. It holds one provider per
 * constructor argument, and each get pulls a value from every provider and passes them in
 * constructor order.
 */
package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.auth.AuthRepository;
import com.allelix.whatchubuy.auth.ClearRecentSearchesUseCase;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.convert.user.UserConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class UserRepositoryFactory implements Factory<UserRepository> {
  /**
   * The provider fields are named after their roles in UserRepository, not their types, and each
   * maps to the constructor parameter in the same position.
   */
  private final Provider<AuthRepository> authApiProvider;

  private final Provider<UserDataSource> userLocalStoreProvider;

  private final Provider<AuthTokenManager> tokenManagerProvider;

  private final Provider<ImageUrlBuilder> userCacheProvider;

  private final Provider<UserConverter> userMapperProvider;

  private final Provider<ClearRecentSearchesUseCase> profileApiProvider;

  private final Provider<SendBirdConnector> syncSourceProvider;

  /**
   * The parameter order matches create and the UserRepository constructor: auth repository, local
   * store, token manager, image URL builder, converter, recent-search clearer and SendBird
   * connector.
   */
  public UserRepositoryFactory(Provider<AuthRepository> authApiProvider,
                               Provider<UserDataSource> userLocalStoreProvider,
                               Provider<AuthTokenManager> tokenManagerProvider,
                               Provider<ImageUrlBuilder> userCacheProvider,
                               Provider<UserConverter> userMapperProvider,
                               Provider<ClearRecentSearchesUseCase> profileApiProvider,
                               Provider<SendBirdConnector> syncSourceProvider) {
    this.authApiProvider = authApiProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.userCacheProvider = userCacheProvider;
    this.userMapperProvider = userMapperProvider;
    this.profileApiProvider = profileApiProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  /**
   * A static entry point that does the same as the constructor.
   */
  public static UserRepositoryFactory create(Provider<AuthRepository> authApiProvider,
                                             Provider<UserDataSource> userLocalStoreProvider,
                                             Provider<AuthTokenManager> tokenManagerProvider,
                                             Provider<ImageUrlBuilder> userCacheProvider,
                                             Provider<UserConverter> userMapperProvider,
                                             Provider<ClearRecentSearchesUseCase> profileApiProvider,
                                             Provider<SendBirdConnector> syncSourceProvider) {
    return new UserRepositoryFactory(authApiProvider, userLocalStoreProvider, tokenManagerProvider,
            userCacheProvider, userMapperProvider, profileApiProvider, syncSourceProvider);
  }

  @Override
  public UserRepository get() {
    // Each call creates a new UserRepository with its own user subject. Subscribers to one
    // instance's user stream see nothing published through another instance.
    return new UserRepository(authApiProvider.get(), userLocalStoreProvider.get(), tokenManagerProvider.get(),
            userCacheProvider.get(), userMapperProvider.get(), profileApiProvider.get(), syncSourceProvider.get());
  }
}
