package com.allelix.whatchubuy.account;

import com.allelix.whatchubuy.c.d.network.UserDataSource;
import com.allelix.whatchubuy.auth.AuthRepository;
import com.allelix.whatchubuy.auth.ClearRecentSearchesUseCase;
import com.allelix.whatchubuy.chat.connect.SendBirdConnector;
import com.allelix.whatchubuy.mapping.url.ImageUrlBuilder;
import com.allelix.whatchubuy.convert.user.UserConverter;

import d.a.c_2;

import f.a.a_2;

/**
 * Each get() builds a new repository with its own userSubject, so observers of one instance miss
 * updates made through another. Arguments to get() must keep the UserRepository constructor order:
 * userApi, userLocalStore, tokenManager, userCache, userMapper, profileApi, syncSource. Every
 * provider's get() runs on each call.
 */
@SuppressWarnings("unchecked")
public final class UserRepositoryFactory implements c_2<UserRepository> {
  private final a_2<AuthRepository> authApiProvider;

  private final a_2<UserDataSource> userLocalStoreProvider;

  private final a_2<AuthTokenManager> tokenManagerProvider;

  private final a_2<ImageUrlBuilder> userCacheProvider;

  private final a_2<UserConverter> userMapperProvider;

  private final a_2<ClearRecentSearchesUseCase> profileApiProvider;

  private final a_2<SendBirdConnector> syncSourceProvider;

  public UserRepositoryFactory(a_2<AuthRepository> authApiProvider,
                               a_2<UserDataSource> userLocalStoreProvider,
                               a_2<AuthTokenManager> tokenManagerProvider,
                               a_2<ImageUrlBuilder> userCacheProvider,
                               a_2<UserConverter> userMapperProvider,
                               a_2<ClearRecentSearchesUseCase> profileApiProvider,
                               a_2<SendBirdConnector> syncSourceProvider) {
    this.authApiProvider = authApiProvider;
    this.userLocalStoreProvider = userLocalStoreProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.userCacheProvider = userCacheProvider;
    this.userMapperProvider = userMapperProvider;
    this.profileApiProvider = profileApiProvider;
    this.syncSourceProvider = syncSourceProvider;
  }

  public static UserRepositoryFactory create(a_2<AuthRepository> authApiProvider,
                                             a_2<UserDataSource> userLocalStoreProvider,
                                             a_2<AuthTokenManager> tokenManagerProvider,
                                             a_2<ImageUrlBuilder> userCacheProvider,
                                             a_2<UserConverter> userMapperProvider,
                                             a_2<ClearRecentSearchesUseCase> profileApiProvider,
                                             a_2<SendBirdConnector> syncSourceProvider) {
    return new UserRepositoryFactory(authApiProvider, userLocalStoreProvider, tokenManagerProvider,
            userCacheProvider, userMapperProvider, profileApiProvider, syncSourceProvider);
  }

  @Override
  public UserRepository get() {
    return new UserRepository(authApiProvider.get(), userLocalStoreProvider.get(), tokenManagerProvider.get(),
            userCacheProvider.get(), userMapperProvider.get(), profileApiProvider.get(), syncSourceProvider.get());
  }
}
