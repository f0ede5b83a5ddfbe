package com.allelix.whatchubuy.e.f;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;
import com.allelix.whatchubuy.image.ImageCompressor;

import d.b_2;

/**
 * Each method assigns one field directly with no null check. The ImageCompressor is stored in the
 * field named uploader.
 */
public final class UploadPresenterMembersInjector implements b_2<UploadPresenter> {
  public static void injectUploader(UploadPresenter instance, ImageCompressor uploader) {
    instance.uploader = uploader;
  }

  public static void injectClient(UploadPresenter instance, UserRepository client) {
    instance.client = client;
  }

  public static void injectService(UploadPresenter instance, ApiClient service) {
    instance.service = service;
  }
}
