/*
 * Hands out a new ReportSubmitter on each get(). The no-argument constructor runs, then
 * ReportSubmitterMembersInjector fills api and service from the two providers.
 */
package com.allelix.whatchubuy.api.commands;

import com.allelix.whatchubuy.api.ApiClient;
import com.allelix.whatchubuy.account.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportSubmitterFactory implements Factory<ReportSubmitter> {
  private final Provider<UserRepository> apiProvider;

  private final Provider<ApiClient> serviceProvider;

  public ReportSubmitterFactory(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    this.apiProvider = apiProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Does the same as the public constructor and calls neither provider.
   */
  public static ReportSubmitterFactory create(
      Provider<UserRepository> apiProvider, Provider<ApiClient> serviceProvider) {
    return new ReportSubmitterFactory(apiProvider, serviceProvider);
  }

  @Override
  public ReportSubmitter get() {
    // submitReport needs both fields, so the instance is returned only after both inject calls.
    // Each get() asks both providers again rather than reusing earlier values.
    ReportSubmitter instance = new ReportSubmitter();
    ReportSubmitterMembersInjector.injectApi(instance, apiProvider.get());
    ReportSubmitterMembersInjector.injectService(instance, serviceProvider.get());
    return instance;
  }
}
