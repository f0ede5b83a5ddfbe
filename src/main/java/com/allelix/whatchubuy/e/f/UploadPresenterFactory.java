package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import d.a.c_2;

import f.a.a_2;

/**
 * Builds UploadPresenter with the blank constructor, then sets uploader, client and service
 * through the injector.
 */
public final class UploadPresenterFactory implements c_2<UploadPresenter> {
  private final a_2<ImageCompressor> uploaderProvider;

  private final a_2<UserRepository> clientProvider;

  private final a_2<ApiClient> serviceProvider;

  public UploadPresenterFactory(
      a_2<ImageCompressor> uploaderProvider,
      a_2<UserRepository> clientProvider,
      a_2<ApiClient> serviceProvider) {
    this.uploaderProvider = uploaderProvider;
    this.clientProvider = clientProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call reads all three providers again. Presenters share dependencies only if the providers
   * return shared instances.
   */
  @Override
  public UploadPresenter get() {
    UploadPresenter instance = new UploadPresenter();
    UploadPresenterMembersInjector.injectUploader(instance, uploaderProvider.get());
    UploadPresenterMembersInjector.injectClient(instance, clientProvider.get());
    UploadPresenterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static UploadPresenterFactory create(
      a_2<ImageCompressor> uploaderProvider,
      a_2<UserRepository> clientProvider,
      a_2<ApiClient> serviceProvider) {
    return new UploadPresenterFactory(uploaderProvider, clientProvider, serviceProvider);
  }
}
